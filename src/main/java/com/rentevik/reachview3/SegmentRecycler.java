package com.rentevik.reachview3;

/**
 * Okio's SegmentPool under the name the deflating sink uses.
 */
public final class SegmentRecycler {
    public static void recycle(BufferSegment segment) {
        SegmentPool.recycle(segment);
    }
}
