/*
 * Compresses the bytes written to it with a java.util.zip.Deflater and passes the compressed
 * output to a buffered downstream sink. write feeds each head segment of the source to the
 * deflater as input and drains the deflater after each one. flush drains with SYNC_FLUSH so that
 * everything given so far can be decoded, then flushes the downstream sink. close finishes the
 * deflater, drains what is left, ends the deflater and closes the sink, and the closed flag makes
 * repeated close calls do nothing.
 */
package com.rentevik.reachview3;

import java.util.zip.Deflater;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DeflaterSink implements ByteSink {
    public final BufferedByteSink sink;
    public final Deflater deflater;
    public boolean closed;

    /**
     * Wraps a plain sink in a BufferingSink, so compressed output can be written straight into the
     * buffer's segments.
     */
    public DeflaterSink(ByteSink sink, Deflater deflater) {
        this.sink = new BufferingSink(sink);
        this.deflater = deflater;
    }

    /**
     * Keeps asking the deflater to write into the free space at the end of a writable segment
     * until it produces nothing and needs more input. With syncFlush set, SYNC_FLUSH makes the
     * deflater push out all pending output in the middle of the stream.
     */
    @IgnoreJRERequirement
    public final void deflate(boolean syncFlush) {
        SegmentedBuffer buffer = this.sink.buffer();

        while (true) {
            // The segment has at least one free byte, and 8192 - limit below is the room left
            // after limit in a segment of 8192 bytes.
            BufferSegment segment = buffer.writableSegment(1);
            int deflated;
            if (syncFlush) {
                Deflater deflater = this.deflater;
                byte[] data = segment.data;
                int limit = segment.limit;
                deflated = deflater.deflate(data, limit, 8192 - limit, Deflater.SYNC_FLUSH);
            } else {
                Deflater deflater = this.deflater;
                byte[] data = segment.data;
                int limit = segment.limit;
                deflated = deflater.deflate(data, limit, 8192 - limit);
            }

            // When output was produced, the segment limit and the buffer size both grow by that
            // amount, and completed segments are pushed to the underlying sink.
            if (deflated > 0) {
                segment.limit += deflated;
                buffer.size += (long) deflated;
                this.sink.emitCompleteSegments();
            } else if (this.deflater.needsInput()) {
                // If the segment received no bytes, it is taken out of the buffer and recycled, so
                // no empty segment is left behind.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }

                return;
            }
        }
    }

    @Override
    public void close() {
        // The three cleanup steps each run in their own try block, so a failure in one does not
        // skip the others; the first throwable is kept and rethrown at the end.
        if (!this.closed) {
            Throwable thrown = null;

            try {
                // finish marks the end of input, and deflate(false) then drains the remaining
                // compressed data into the sink before end releases the deflater.
                this.deflater.finish();
                this.deflate(false);
            } catch (Throwable th) {
                thrown = th;
            }

            try {
                this.deflater.end();
            } catch (Throwable th) {
                if (thrown == null) {
                    thrown = th;
                }
            }

            try {
                this.sink.close();
            } catch (Throwable th) {
                if (thrown == null) {
                    thrown = th;
                }
            }

            // This is set before the rethrow, so a second close does nothing even when this one
            // failed.
            this.closed = true;
            if (thrown != null) {
                throw sneakyThrow(thrown);
            }
        }
    }

    @Override
    public SinkTimeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public void flush() {
        // The SYNC_FLUSH drain comes first, so the downstream flush carries every byte written so
        // far in a form that can be decoded.
        this.deflate(true);
        this.sink.flush();
    }

    @Override
    public void write(SegmentedBuffer source, long byteCount) {
        // Rejects a byteCount below zero or larger than source.size.
        RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        long remaining = byteCount;

        while (remaining > 0L) {
            BufferSegment head = source.head;
            if (head == null) {
                Checks.throwNpe();
                throw null;
            }

            // Each pass takes at most the readable bytes of one segment. For example, with
            // remaining at 10000 and 8192 readable bytes in the head, 8192 go now and 1808 come
            // from the next segment.
            int toDeflate = (int) Math.min(remaining, (long) (head.limit - head.pos));
            // The deflater reads directly from the segment's array, so deflate(false) drains it
            // before pos moves on and the segment can be recycled.
            this.deflater.setInput(head.data, head.pos, toDeflate);
            this.deflate(false);
            source.size -= (long) toDeflate;
            head.pos += toDeflate;
            // A head segment that has been read completely is unlinked from the source and
            // recycled.
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentRecycler.recycle(head);
            }

            remaining -= (long) toDeflate;
        }
    }

    @Override
    public String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    /**
     * Takes a sink that is already buffered and uses it as it is, without wrapping it.
     */
    public DeflaterSink(BufferedByteSink sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable is thrown unchanged; the return type only exists
        // so callers can write throw in front of the call.
        throw (T) thrown;
    }
}
