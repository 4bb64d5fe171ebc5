package com.rentevik.reachview3;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak map key that compares throwables by identity; the queue (if any) reports it once collected. */
public final class WeakIdentityKey extends WeakReference<Throwable> {
    private final int hash;

    public WeakIdentityKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Throwable referent = get();
        return referent != null && referent == ((WeakIdentityKey) other).get();
    }
}
