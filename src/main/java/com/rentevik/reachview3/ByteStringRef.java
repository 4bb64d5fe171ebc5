package com.rentevik.reachview3;

/**
 * Okio's Sink as the stream sink copy implements it: takes bytes from a buffer.
 */
public interface ByteStringRef {
    void write(Buffer source, long byteCount);

    void flush();

    Timeout timeout();

    void close();
}
