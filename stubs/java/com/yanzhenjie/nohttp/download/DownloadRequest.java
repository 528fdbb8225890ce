// Small replacement of the NoHttp library: only the members GoldTeam calls. Fetches a URL into a file with HttpURLConnection.
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A download here always starts from an empty file and never resumes a partial one, unlike the
 * library's range downloads, which can continue an earlier file.
 */
public class DownloadRequest {

    private final String url;
    private final File file;
    private final boolean deleteOld;
    private volatile boolean started;
    private volatile boolean finished;
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    public DownloadRequest(String url, String fileFolder, String fileName, boolean isDeleteOld) {
        this.url = url;
        this.file = new File(fileFolder, fileName);
        this.deleteOld = isDeleteOld;
    }

    public boolean isStarted() {
        return started;
    }

    /** True once the download ended: saved, failed or canceled. */
    public boolean isFinished() {
        return finished;
    }

    public void cancel() {
        canceled = true;
        finished = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    /**
     * Runs on the queue's thread. An existing file is deleted when asked, otherwise it is kept and
     * reported as the download. A failed or canceled download leaves no file behind.
     */
    void run(final int what, final DownloadListener listener) {
        started = true;
        final Handler main = new Handler(Looper.getMainLooper());
        if (canceled) {
            finished = true;
            main.post(() -> listener.onCancel(what));
            return;
        }
        if (file.exists() && !deleteOld) {
            finished = true;
            main.post(() -> listener.onFinish(what, file.getAbsolutePath()));
            return;
        }
        try {
            file.delete();
            file.getParentFile().mkdirs();
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            connection = c;
            try {
                int code = c.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                long length = c.getContentLengthLong();
                InputStream in = c.getInputStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int last = -1;
                    int n;
                    while (!canceled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = length > 0 ? (int) (done * 100 / length) : -1;
                        if (progress >= 0 && progress != last) {
                            last = progress;
                            main.post(() -> listener.onProgress(what, progress));
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }
            } finally {
                c.disconnect();
            }
            if (canceled) {
                throw new IOException("canceled");
            }
            finished = true;
            main.post(() -> listener.onFinish(what, file.getAbsolutePath()));
        } catch (final Exception e) {
            file.delete();
            finished = true;
            if (canceled) {
                main.post(() -> listener.onCancel(what));
            } else {
                main.post(() -> listener.onDownloadError(what, e));
            }
        }
    }
}
