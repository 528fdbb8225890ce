// Small replacement of the NoHttp library: only the members GoldTeam calls. A file part of a multipart request.
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.io.OutputStream;

public interface Binary {

    String getFileName();

    String getMimeType();

    long getLength();

    /** Writes the content; Request calls this while it sends the multipart body. */
    void writeTo(OutputStream os) throws IOException;

    void cancel();
}
