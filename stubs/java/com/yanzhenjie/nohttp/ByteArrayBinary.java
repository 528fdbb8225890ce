// Small replacement of the NoHttp library: only the members GoldTeam calls. Bytes sent as a multipart part.
package com.yanzhenjie.nohttp;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayBinary extends BasicBinary {

    private final byte[] data;

    public ByteArrayBinary(byte[] data, String fileName) {
        super(fileName);
        this.data = data;
    }

    @Override
    public long getLength() {
        return data.length;
    }

    @Override
    protected InputStream getInputStream() {
        return new ByteArrayInputStream(data);
    }
}
