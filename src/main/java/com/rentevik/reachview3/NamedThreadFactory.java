package com.rentevik.reachview3;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/**
 * Makes daemon threads named prefix-N at the given priority, as RxJava 2's RxThreadFactory does;
 * nonBlocking threads refuse blocking calls of RxJava.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final RxThreadFactory factory;

    public NamedThreadFactory(String prefix) {
        this.factory = new RxThreadFactory(prefix);
    }

    public NamedThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.factory = new RxThreadFactory(prefix, priority, nonBlocking);
    }

    @Override
    public Thread newThread(Runnable r) {
        return this.factory.newThread(r);
    }
}
