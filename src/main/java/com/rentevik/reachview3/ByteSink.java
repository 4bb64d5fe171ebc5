package com.rentevik.reachview3;

/**
 * Okio's Sink as the deflating sink copy implements it: takes bytes from a buffer.
 */
public interface ByteSink {
    void write(SegmentedBuffer source, long byteCount);

    void flush();

    SinkTimeout timeout();

    void close();
}
