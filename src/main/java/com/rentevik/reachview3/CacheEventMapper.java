package com.rentevik.reachview3;

/**
 * The file store's events as the file cache store's actions.
 */
public final class CacheEventMapper implements Mapper {
    public static final CacheEventMapper INSTANCE = new CacheEventMapper();

    @Override
    public Object apply(Object event) {
        if (event instanceof FileStoreEvent.Saved) {
            return new FileCacheAction.Downloaded(((FileStoreEvent.Saved) event).file);
        }
        return new FileCacheAction.Failed(((FileStoreEvent.Failed) event).error);
    }
}
