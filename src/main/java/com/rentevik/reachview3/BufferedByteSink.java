package com.rentevik.reachview3;

/**
 * Okio's BufferedSink as the deflating sink writes to it: into its buffer, then passing on every
 * full segment.
 */
public interface BufferedByteSink extends ByteSink {
    SegmentedBuffer buffer();

    void emitCompleteSegments();
}
