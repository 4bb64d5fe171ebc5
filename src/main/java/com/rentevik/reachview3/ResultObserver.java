/*
 * Reacts to each Unit by clearing the store's disposables and then pushing false to its busy
 * stream.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class ResultObserver<T> implements ThrowingConsumer {
    public final CachedFileStore store;

    public ResultObserver(CachedFileStore cachedFileStore) {
        this.store = cachedFileStore;
    }

    @Override
    public void accept(Object obj) {
        // Only the cast is checked; the Unit value itself is not used.
        Unit unit = (Unit) obj;
        this.store.disposables.clear();
        this.store.busy.onNext(Boolean.FALSE);
    }
}
