/*
 * Records suppressed exceptions for throwables in a side table keyed by weak identity, so
 * recording does not keep a throwable reachable.
 */
package com.rentevik.reachview3;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class SuppressedExceptionRecorder extends AbstractSuppressor {

    public final ThrowableCache weakRegistry;

    public SuppressedExceptionRecorder() {
        weakRegistry = new ThrowableCache();
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        if (suppressed == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
        ThrowableCache registry = this.weakRegistry;
        // Drop entries whose throwables have already been collected
        for (Reference reference = registry.referenceQueue.poll(); reference != null; reference = registry.referenceQueue.poll()) {
            registry.throwablesByKey.remove(reference);
        }

        // The lookup key has no queue; only the stored key needs enqueuing when its throwable is
        // collected.
        WeakIdentityKey iwkey = new WeakIdentityKey(throwable, null);
        List<Throwable> suppressedExceptions = registry.throwablesByKey.get(iwkey);
        if (null == suppressedExceptions) {
            suppressedExceptions = new Vector<>(2);
            // putIfAbsent lets two concurrent first additions settle on one list, with the loser
            // adopting the winner's list, while Vector synchronizes each add.
            List<Throwable> existing = registry.throwablesByKey.putIfAbsent(
                    new WeakIdentityKey(throwable, registry.referenceQueue),
                    suppressedExceptions
            );
            if (null != existing) {
                suppressedExceptions = existing;
            }
        }

        suppressedExceptions.add(suppressed);
    }
}
