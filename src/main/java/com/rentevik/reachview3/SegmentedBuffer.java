package com.rentevik.reachview3;

import java.nio.charset.StandardCharsets;

/**
 * Okio's Buffer as the app's sink copies use it: bytes held in a circular list of segments from
 * head, size bytes in all. Writes go to the tail segment; reads and skips take from head. As a
 * sink it copies what it is given into itself.
 */
public class SegmentedBuffer implements ByteSink {
    public BufferSegment head;
    public long size;

    /**
     * The tail segment when it has minimumCapacity bytes free, else a new tail segment.
     */
    public final BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > 8192) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (this.head == null) {
            BufferSegment segment = SegmentPool.take();
            segment.next = segment;
            segment.prev = segment;
            this.head = segment;
            return segment;
        }
        BufferSegment tail = this.head.prev;
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            tail = tail.push(SegmentPool.take());
        }
        return tail;
    }

    public final void write(byte[] source, int offset, int byteCount) {
        RangeChecks.checkOffsetAndCount(source.length, offset, byteCount);
        int end = offset + byteCount;
        while (offset < end) {
            BufferSegment tail = writableSegment(1);
            int toCopy = Math.min(end - offset, 8192 - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
    }

    public final void writeByte(int b) {
        BufferSegment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        this.size += 1;
    }

    public final void writeUtf8(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        write(bytes, 0, bytes.length);
    }

    /**
     * Drops byteCount bytes from the head; fewer than that in the buffer is an error.
     */
    public final void skip(long byteCount) {
        if (byteCount > this.size) {
            throw new IllegalArgumentException("skip " + byteCount + " of " + this.size);
        }
        while (byteCount > 0) {
            BufferSegment head = this.head;
            int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
            this.size -= toSkip;
            byteCount -= toSkip;
            head.pos += toSkip;
            if (head.pos == head.limit) {
                this.head = head.pop();
                SegmentPool.recycle(head);
            }
        }
    }

    /**
     * Bytes in segments that are full and can be written on: all but a tail that can still grow.
     */
    public final long completeSegmentByteCount() {
        long result = this.size;
        if (result == 0) {
            return 0;
        }
        BufferSegment tail = this.head.prev;
        if (tail.limit < 8192 && tail.owner) {
            result -= tail.limit - tail.pos;
        }
        return result;
    }

    /**
     * Copies byteCount bytes from the head of source to the end of this buffer and drops them
     * from source.
     */
    @Override
    public void write(SegmentedBuffer source, long byteCount) {
        RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            BufferSegment head = source.head;
            int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
            write(head.data, head.pos, toCopy);
            head.pos += toCopy;
            source.size -= toCopy;
            byteCount -= toCopy;
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    @Override
    public void close() {
    }
}
