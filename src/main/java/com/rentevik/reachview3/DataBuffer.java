package com.rentevik.reachview3;

/**
 * Okio's Buffer as the Gson request body converter uses it: written through a stream, then read
 * out whole as a snapshot.
 */
public class DataBuffer extends Buffer {
    /**
     * Every byte in the buffer, which is left empty.
     */
    public final ByteSnapshot readSnapshot() {
        byte[] bytes = new byte[(int) this.size];
        int offset = 0;
        while (this.head != null) {
            BufferSegment head = this.head;
            int count = head.limit - head.pos;
            System.arraycopy(head.data, head.pos, bytes, offset, count);
            offset += count;
            this.head = head.pop();
            SegmentPool.recycle(head);
        }
        this.size = 0;
        return new ByteSnapshot(bytes);
    }
}
