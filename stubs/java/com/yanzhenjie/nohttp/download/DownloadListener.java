// Small replacement of the NoHttp library: only the members GoldTeam calls. Called on the main thread.
package com.yanzhenjie.nohttp.download;

public interface DownloadListener {

    /** A transport error, or a reply code of 400 or more. */
    void onDownloadError(int what, Exception exception);

    /** progress: 0..100, when the reply tells its length */
    void onProgress(int what, int progress);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
