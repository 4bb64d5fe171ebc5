/*
 * Copies a slice of a byte array into a new array of exactly the requested length.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;

public final class ArrayByteCopier implements ByteCopier {

	public ArrayByteCopier(CopierMarker marker) {
	}

	@Override
	@NonNull
	public final byte[] copyRange(@NonNull byte[] array, int offset, int length) {
		byte[] result = new byte[length];
		// Offsets or lengths outside the source array make arraycopy throw instead of returning a
		// short copy.
		System.arraycopy(array, offset, result, 0, length);
		return result;
	}
}
