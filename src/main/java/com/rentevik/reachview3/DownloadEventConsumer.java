package com.rentevik.reachview3;

/**
 * Hands each download outcome to the file store's event stream.
 */
public final class DownloadEventConsumer<T> implements ThrowingConsumer {
    public final CachedFileStore store;

    public DownloadEventConsumer(CachedFileStore store) {
        this.store = store;
    }

    @Override
    public void accept(Object event) {
        store.events.onNext((FileStoreEvent) event);
    }
}
