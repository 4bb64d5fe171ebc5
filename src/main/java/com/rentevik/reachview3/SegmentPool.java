package com.rentevik.reachview3;

/**
 * Okio's SegmentPool: keeps up to 64 KiB of unused segments for reuse.
 */
public final class SegmentPool {
    static final long MAX_SIZE = 65536;
    static BufferSegment next;
    static long byteCount;

    public static BufferSegment take() {
        synchronized (SegmentPool.class) {
            BufferSegment result = next;
            if (result != null) {
                next = result.next;
                result.next = null;
                byteCount -= 8192;
                return result;
            }
        }
        return new BufferSegment();
    }

    /**
     * Takes back an unlinked segment; shared ones and any beyond the pool's size are dropped.
     */
    public static void recycle(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        if (segment.shared) {
            return;
        }
        synchronized (SegmentPool.class) {
            if (byteCount + 8192 > MAX_SIZE) {
                return;
            }
            byteCount += 8192;
            segment.next = next;
            segment.pos = 0;
            segment.limit = 0;
            next = segment;
        }
    }
}
