/*
 * Provider that builds a new Worker on every get call. It fetches a Context and two Clock values
 * fresh from their own providers, in the order context, first, second, and caches nothing between
 * calls.
 */
package com.rentevik.reachview3;

import android.content.Context;

public final class WorkerFactory implements InstanceProvider {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Clock> firstProvider;
    public final InstanceProvider<Clock> secondProvider;

    public WorkerFactory(final InstanceProvider<Context> contextProvider, final InstanceProvider<Clock> firstProvider, final InstanceProvider<Clock> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public Object get() {
        return new Worker(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
