package com.rentevik.reachview3;

import java.io.OutputStream;

/**
 * Okio's Buffer.outputStream(): what is written to the stream is appended to the buffer.
 */
public final class BufferOutputStream extends OutputStream {
    public final SegmentedBuffer buffer;

    public BufferOutputStream(SegmentedBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        this.buffer.writeByte(b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) {
        this.buffer.write(data, offset, byteCount);
    }

    @Override
    public String toString() {
        return this.buffer + ".outputStream()";
    }
}
