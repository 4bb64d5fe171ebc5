package com.rentevik.reachview3;

/**
 * A failed download request becomes the store's Failed event for the file.
 */
public final class DownloadErrorFunction<T, R> implements Mapper {
    public final CachedFileStore store;
    public final String name;

    public DownloadErrorFunction(CachedFileStore store, String name) {
        this.store = store;
        this.name = name;
    }

    @Override
    public Object apply(Object error) {
        return new FileStoreEvent.Failed(name, (Throwable) error);
    }
}
