// Small replacement of the NoHttp library: only the members GoldTeam calls. Called on the main thread.
package com.yanzhenjie.nohttp.rest;

public interface OnResponseListener<T> {

    /** Any HTTP reply, whatever its code. */
    void onSucceed(int what, Response<T> response);

    /** A transport error: no reply was read. */
    void onFailed(int what, Response<T> response);
}
