// Small replacement of the NoHttp library: only the members GoldTeam calls. Runs requests on worker threads.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private final ExecutorService executor;
    private final Set<Request<?>> requests = new HashSet<>();

    public RequestQueue(int threads) {
        executor = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "RequestQueue");
            t.setDaemon(true);
            return t;
        });
    }

    /** The listener is called on the main thread, unless the request was canceled. */
    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        synchronized (requests) {
            requests.add(request);
        }
        executor.execute(() -> {
            Response<T> response;
            boolean failed = false;
            try {
                response = request.isCanceled() ? null : request.execute();
            } catch (Exception e) {
                response = new Response<>(0, null);
                failed = true;
            }
            final Response<T> result = response;
            final boolean isFailed = failed;
            new Handler(Looper.getMainLooper()).post(() -> {
                synchronized (requests) {
                    requests.remove(request);
                }
                if (request.isCanceled()) {
                    return;
                }
                if (isFailed) {
                    listener.onFailed(what, result);
                } else {
                    listener.onSucceed(what, result);
                }
            });
        });
    }

    /** Drops every queued and running request: none of them reaches its listener. */
    public void cancelAll() {
        ArrayList<Request<?>> all;
        synchronized (requests) {
            all = new ArrayList<>(requests);
            requests.clear();
        }
        for (Request<?> request : all) {
            request.cancel();
        }
    }
}
