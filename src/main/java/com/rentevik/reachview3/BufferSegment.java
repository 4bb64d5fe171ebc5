/*
 * A byte buffer segment that sits in a doubly linked ring; the live bytes lie between pos (next to
 * read) and limit (next free slot) of an 8192-byte array. Segments are linked with push and
 * unlinked with pop. share lets a second segment read the same array and marks both as shared.
 * writeTo moves bytes into a segment that owns its array, compacting it first when the bytes would
 * not fit at the end.
 */
package com.rentevik.reachview3;

public final class BufferSegment {
    public BufferSegment next;
    public BufferSegment prev;
    public final byte[] data;
    /**
     * Only a segment whose owner flag is set can have bytes appended by writeTo.
     */
    public boolean owner;
    /**
     * Once set, writeTo refuses to compact this segment, because moving its bytes would shift data
     * under other segments reading the same array.
     */
    public boolean shared;
    public int pos;
    public int limit;

    /**
     * A fresh segment gets its own array and starts empty, with pos and limit both 0.
     */
    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] bArr, int i, int i2, boolean z, boolean z2) {
        this.data = bArr;
        this.pos = i;
        this.limit = i2;
        this.shared = z;
        this.owner = z2;
    }

    /**
     * Unlinks this segment and returns its successor, or null when the segment was alone in the
     * ring (next pointing to itself). Both links must be set before the call.
     */
    public final BufferSegment pop() {
        BufferSegment segment = this.next;
        BufferSegment segment2 = null;
        if (segment != this) {
            segment2 = segment;
        }
        BufferSegment segment3 = this.prev;
        if (segment3 != null) {
            segment3.next = this.next;
            BufferSegment segment4 = this.next;
            if (segment4 != null) {
                segment4.prev = segment3;
                this.next = null;
                this.prev = null;
                return segment2;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Inserts segment directly after this one and returns it; this segment must already be linked.
     */
    public final BufferSegment push(BufferSegment segment) {

        segment.prev = this;
        segment.next = this.next;
        BufferSegment segment2 = this.next;
        if (segment2 != null) {
            segment2.prev = segment;
            this.next = segment;
            return segment;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * The copy sees the same bytes from pos to limit but is not an owner, so nothing can be
     * written into it.
     */
    public final BufferSegment share() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    /**
     * Moves i bytes from this segment's read position to the end of the target. Example: target
     * pos 3000, limit 8000, i 500. Here 8500 exceeds 8192, but 8500 minus 3000 is 5500, which
     * fits. So the 5000 unread bytes move to index 0, limit becomes 5000, and then the 500 bytes
     * are appended, making limit 5500.
     */
    public final void writeTo(BufferSegment bufferSegment, int i) {

        if (bufferSegment.owner) {
            int i2 = bufferSegment.limit;
            if (i2 + i > 8192) {
                if (!bufferSegment.shared) {
                    int i3 = bufferSegment.pos;
                    if ((i2 + i) - i3 <= 8192) {
                        byte[] bArr = bufferSegment.data;
                        // move the unread bytes of the target to the start of its array
                        CollectionJoiner.copyInto(bArr, bArr, 0, i3, i2, 2);
                        bufferSegment.limit -= bufferSegment.pos;
                        bufferSegment.pos = 0;
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    throw new IllegalArgumentException();
                }
            }
            byte[] bArr2 = this.data;
            byte[] bArr3 = bufferSegment.data;
            int i4 = bufferSegment.limit;
            int i5 = this.pos;
            // The length expression reduces to i.
            System.arraycopy(bArr2, i5, bArr3, i4, i5 + i - i5);
            bufferSegment.limit += i;
            // Advancing pos consumes the copied bytes from this segment.
            this.pos += i;
            return;
        }
        throw new IllegalStateException("only owner can write".toString());
    }
}
