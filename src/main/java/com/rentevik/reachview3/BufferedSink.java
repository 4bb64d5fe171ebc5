package com.rentevik.reachview3;

/**
 * Okio's BufferedSink as the request bodies write to it: straight into its buffer, or an array
 * range.
 */
public interface BufferedSink extends ByteSink {
    Buffer buffer();

    void write(byte[] source, int offset, int byteCount);
}
