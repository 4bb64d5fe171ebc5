/*
 * Holds two final containers for shared use: a ConcurrentHashMap from WeakIdentityKey to lists of
 * Throwable, and a ReferenceQueue of Throwable.
 */
package com.rentevik.reachview3;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableCache {

    /**
     * Initial capacity 16, load factor 0.75, concurrency level 10.
     */
    public final ConcurrentHashMap<WeakIdentityKey, List<Throwable>> throwablesByKey =
            new ConcurrentHashMap<WeakIdentityKey, List<Throwable>>(16, 0.75f, 10);

    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<Throwable>();
}
