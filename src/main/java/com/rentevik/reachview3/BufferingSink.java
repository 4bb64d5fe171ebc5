/*
 * Writes go into an internal buffer, and only whole segments are passed on to the wrapped sink.
 * Flush passes on the remainder and then flushes the sink. Close passes on the remainder, closes
 * the sink even if that write failed, and rethrows the first error.
 */
package com.rentevik.reachview3;

/**
 * Okio's RealBufferedSink: collects bytes in a buffer and writes whole segments on to the sink;
 * flush and close write the rest.
 */
public class BufferingSink implements BufferedByteSink {
    public final ByteSink sink;
    public final Buffer buffer = new Buffer();
    /**
     * Once set, write, emitCompleteSegments and flush throw, and close does nothing.
     */
    public boolean closed;

    public BufferingSink(ByteSink sink) {
        this.sink = sink;
    }

    @Override
    public SegmentedBuffer buffer() {
        return this.buffer;
    }

    @Override
    public void write(SegmentedBuffer source, long byteCount) {
        checkOpen();
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public void emitCompleteSegments() {
        checkOpen();
        // Only bytes in completed segments are counted. A partly filled segment waits for more
        // writes, a flush or a close.
        long byteCount = this.buffer.completeSegmentByteCount();
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
    }

    @Override
    public void flush() {
        checkOpen();
        if (this.buffer.size > 0) {
            this.sink.write(this.buffer, this.buffer.size);
        }
        this.sink.flush();
    }

    @Override
    public SinkTimeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        // Only the first failure is kept, so an error from closing the sink never hides an earlier
        // write error.
        RuntimeException thrown = null;
        try {
            if (this.buffer.size > 0) {
                this.sink.write(this.buffer, this.buffer.size);
            }
        } catch (RuntimeException e) {
            thrown = e;
        }
        try {
            this.sink.close();
        } catch (RuntimeException e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        // The sink is marked closed even when a step failed, so a second close does not retry.
        this.closed = true;
        if (thrown != null) {
            throw thrown;
        }
    }

    final void checkOpen() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ')';
    }
}
