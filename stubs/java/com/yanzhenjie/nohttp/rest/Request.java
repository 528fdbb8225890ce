// Small replacement of the NoHttp library: only the members GoldTeam calls. One HTTP call made with HttpURLConnection.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON body is sent as application/json; otherwise params and binaries are sent as multipart/form-data.
 * Any reply, whatever its code, is read into a Response; only a transport error throws.
 */
public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    // values are String or Binary, in the order added
    private final List<String> keys = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private String json;
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    protected abstract T parse(byte[] body, String charset) throws IOException;

    public void setDefineRequestBodyForJson(String json) {
        this.json = json;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    /** Null values are left out. */
    public void add(Map<String, ?> params) {
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (e.getValue() != null) {
                keys.add(e.getKey());
                values.add(String.valueOf(e.getValue()));
            }
        }
    }

    public void add(String key, Binary binary) {
        keys.add(key);
        values.add(binary);
    }

    public void add(String key, List<Binary> binaries) {
        for (Binary binary : binaries) {
            add(key, binary);
        }
    }

    public void setConnectTimeout(int millis) {
        connectTimeout = millis;
    }

    public void setReadTimeout(int millis) {
        readTimeout = millis;
    }

    public void cancel() {
        canceled = true;
        for (Object value : values) {
            if (value instanceof Binary) {
                ((Binary) value).cancel();
            }
        }
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    boolean isCanceled() {
        return canceled;
    }

    /** Runs on a worker thread. openConnection() honours the http.proxyHost/http.proxyPort setting. */
    Response<T> execute() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        connection = c;
        if (canceled) {
            throw new IOException("canceled");
        }
        try {
            c.setConnectTimeout(connectTimeout);
            c.setReadTimeout(readTimeout);
            c.setRequestMethod(method.name());
            c.setUseCaches(false);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                c.setRequestProperty(h.getKey(), h.getValue());
            }
            if (json != null) {
                byte[] body = json.getBytes("UTF-8");
                c.setRequestProperty("Content-Type", "application/json");
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(body.length);
                OutputStream os = c.getOutputStream();
                os.write(body);
                os.close();
            } else if (!keys.isEmpty()) {
                writeMultipart(c);
            }
            int code = c.getResponseCode();
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            String type = c.getContentType();
            String charset = type != null && type.toLowerCase().contains("charset=")
                    ? type.substring(type.toLowerCase().indexOf("charset=") + 8).split(";")[0].trim().replace("\"", "")
                    : "UTF-8";
            return new Response<>(code, parse(body.toByteArray(), charset));
        } finally {
            c.disconnect();
        }
    }

    private void writeMultipart(HttpURLConnection c) throws IOException {
        String boundary = "----boundary" + System.nanoTime();
        // byte[] pieces of text, Binary pieces of content: the length is known before anything is sent
        List<Object> pieces = new ArrayList<>();
        long length = 0;
        for (int i = 0; i < keys.size(); i++) {
            Object value = values.get(i);
            String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + keys.get(i) + "\"";
            if (value instanceof Binary) {
                Binary binary = (Binary) value;
                String name = binary.getFileName() == null ? "" : binary.getFileName();
                head += "; filename=\"" + name + "\"\r\nContent-Type: " + binary.getMimeType() + "\r\n\r\n";
                pieces.add(head.getBytes("UTF-8"));
                pieces.add(binary);
                pieces.add("\r\n".getBytes("UTF-8"));
                length += binary.getLength();
            } else {
                pieces.add((head + "\r\n\r\n" + value + "\r\n").getBytes("UTF-8"));
            }
        }
        pieces.add(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        for (Object piece : pieces) {
            if (piece instanceof byte[]) {
                length += ((byte[]) piece).length;
            }
        }
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        c.setDoOutput(true);
        c.setFixedLengthStreamingMode(length);
        OutputStream os = c.getOutputStream();
        for (Object piece : pieces) {
            if (piece instanceof byte[]) {
                os.write((byte[]) piece);
            } else {
                ((Binary) piece).writeTo(os);
            }
        }
        os.close();
    }
}
