// Small replacement of the NoHttp library: only the members GoldTeam calls (string requests, a request queue, downloads).
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.io.UnsupportedEncodingException;

public class NoHttp {

    private static DownloadQueue sDownloadQueue;

    /** A request whose reply body is read as text (charset of the reply, else UTF-8). */
    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new Request<String>(url, method) {
            @Override
            protected String parse(byte[] body, String charset) throws UnsupportedEncodingException {
                return new String(body, charset);
            }
        };
    }

    /** Saves under the last segment of the url's path. */
    public static DownloadRequest createDownloadRequest(String url, String fileFolder, boolean isDeleteOld) {
        String path = url.split("[?#]")[0];
        return new DownloadRequest(url, fileFolder, path.substring(path.lastIndexOf('/') + 1), isDeleteOld);
    }

    /** isRange is accepted but not used: a file is always fetched whole. */
    public static DownloadRequest createDownloadRequest(String url, String fileFolder, String filename, boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, fileFolder, filename, isDeleteOld);
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }

    public static synchronized DownloadQueue getDownloadQueueInstance() {
        if (sDownloadQueue == null) {
            sDownloadQueue = new DownloadQueue();
        }
        return sDownloadQueue;
    }
}
