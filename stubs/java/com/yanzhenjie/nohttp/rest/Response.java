// Small replacement of the NoHttp library: only the members GoldTeam calls. An HTTP reply: code and parsed body.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private final Headers headers;
    private final T result;

    Response(int responseCode, T result) {
        this.headers = new Headers(responseCode);
        this.result = result;
    }

    /** The parsed body; null when the call failed. */
    public T get() {
        return result;
    }

    public Headers getHeaders() {
        return headers;
    }

    public static class Headers {

        private final int responseCode;

        Headers(int responseCode) {
            this.responseCode = responseCode;
        }

        /** The HTTP status code; 0 when the call failed. */
        public int getResponseCode() {
            return responseCode;
        }
    }
}
