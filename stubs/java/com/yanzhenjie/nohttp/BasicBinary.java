// Small replacement of the NoHttp library: only the members GoldTeam calls. Writes its content and reports upload progress.
package com.yanzhenjie.nohttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public abstract class BasicBinary implements Binary {

    private final String fileName;
    private final String mimeType;
    private int what;
    private OnUploadListener listener;
    private volatile boolean canceled;

    protected BasicBinary(String fileName) {
        this.fileName = fileName;
        String type = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
        this.mimeType = type == null ? "application/octet-stream" : type;
    }

    protected abstract InputStream getInputStream() throws IOException;

    public void setUploadListener(int what, OnUploadListener listener) {
        this.what = what;
        this.listener = listener;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        post(0, 0, null);
        long length = getLength();
        long written = 0;
        int lastProgress = 0;
        byte[] buffer = new byte[8192];
        InputStream in = getInputStream();
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (canceled) {
                    post(1, 0, null);
                    throw new IOException("upload canceled");
                }
                os.write(buffer, 0, n);
                written += n;
                int progress = length > 0 ? (int) (written * 100 / length) : 100;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    post(2, progress, null);
                }
            }
        } catch (IOException e) {
            if (!canceled) {
                post(4, 0, e);
            }
            throw e;
        } finally {
            in.close();
        }
        post(3, 0, null);
    }

    /** event: 0 start, 1 cancel, 2 progress, 3 finish, 4 error */
    private void post(final int event, final int progress, final Exception e) {
        final OnUploadListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switch (event) {
                    case 0: l.onStart(what); break;
                    case 1: l.onCancel(what); break;
                    case 2: l.onProgress(what, progress); break;
                    case 3: l.onFinish(what); break;
                    default: l.onError(what, e); break;
                }
            }
        });
    }
}
