/*
 * Passes each write, flush, timeout query and close straight to one wrapped buffered sink; it
 * holds no buffer or state besides that delegate.
 */
package com.rentevik.reachview3;

/**
 * A sink that hands everything on to the buffered sink it wraps (Okio's ForwardingSink).
 */
public class hp3 implements ByteSink {
    public final BufferedSink delegate;

    public hp3(BufferedSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(SegmentedBuffer source, long byteCount) {
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public SinkTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so a subclass prints its own name around the delegate.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
