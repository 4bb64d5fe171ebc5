package com.rentevik.reachview3;

/**
 * Okio's ByteString as the Gson request body converter uses it: a fixed copy of some bytes.
 */
public final class ByteSnapshot {
    public final byte[] data;

    public ByteSnapshot(byte[] data) {
        this.data = data;
    }
}
