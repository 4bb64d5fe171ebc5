/*
 * Preallocates a byte array of the given size and wraps it for writing; build hands that same
 * array to ArrayBackedBytes only when output.a() returns 0, otherwise it throws
 * IllegalStateException.
 */
package com.rentevik.reachview3;

import com.google.android.gms.internal.measurement.zzhf;

public final class ByteBufferWriter {
    public final zzhf output;
    public final byte[] buffer;

    public ByteBufferWriter(int size, AccessMarker marker) {
        this.buffer = new byte[size];
        this.output = zzhf.d(this.buffer);
    }

    // The buffer must be filled completely before it is wrapped.
    public final ImmutableBytes build() {
        if (this.output.a() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        } else {
            return new ArrayBackedBytes(this.buffer);
        }
    }
}
