/*
 * Lazily computes a message's bytes through the subclass's computeBytes and keeps them only behind
 * a weak reference, so they are recomputed after the garbage collector clears them.
 */
package com.rentevik.reachview3;

import java.lang.ref.WeakReference;

public abstract class CachedBytesMessage extends BytesMessage {
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<byte[]>((byte[]) null);

    public WeakReference<byte[]> cachedBytes = EMPTY_REF;

    public CachedBytesMessage(byte[] data) {
        super(data);
    }

    @Override
    public final byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = cachedBytes.get();
            // A cleared reference, or the initial EMPTY_REF, triggers a recompute; holding the
            // lock means only one thread computes it at a time.
            if (bytes == null) {
                bytes = computeBytes();
                cachedBytes = new WeakReference<byte[]>(bytes);
            }
            return bytes;
        }
    }

    public abstract byte[] computeBytes();
}
