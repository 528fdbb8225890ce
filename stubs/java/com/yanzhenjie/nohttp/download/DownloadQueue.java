// Small replacement of the NoHttp library: only the members GoldTeam calls. Runs downloads one after another on a worker thread.
package com.yanzhenjie.nohttp.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadQueue {

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "DownloadQueue");
        t.setDaemon(true);
        return t;
    });

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        executor.execute(() -> request.run(what, listener));
    }
}
