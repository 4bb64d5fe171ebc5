package com.rentevik.reachview3;

/**
 * Okio's RealBufferedSink as a request body writes to it.
 */
public final class RealBufferedSink extends BufferingSink implements BufferedSink {
    public RealBufferedSink(ByteSink sink) {
        super(sink);
    }

    @Override
    public Buffer buffer() {
        return this.buffer;
    }

    @Override
    public void write(byte[] source, int offset, int byteCount) {
        // A closed sink throws before anything is buffered.
        checkOpen();
        this.buffer.write(source, offset, byteCount);
        // Full segments go to the underlying sink, and a partial tail stays buffered until later
        // writes or a flush.
        emitCompleteSegments();
    }
}
