package com.rentevik.reachview3;

public class ResultHolder {
    public final ItemCollection<CollectionItem> observer;

    /**
     * The marker argument is not kept. Only the item collection is stored.
     */
    public ResultHolder(ImportSourceMarker importSourceMarker, ItemCollection<CollectionItem> itemCollection) {
        this.observer = itemCollection;
    }
}
