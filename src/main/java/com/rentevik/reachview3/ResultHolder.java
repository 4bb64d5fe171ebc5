/*
 * Holds either a result list or an item collection, depending on which constructor ran. The other
 * field is always null, and neither constructor stores its first argument.
 */
package com.rentevik.reachview3;

public class ResultHolder {
    public final ResultList<ResultItem> results;
    public final ItemCollection<CollectionItem> observer;

    public ResultHolder(NtripProfileListFactory builder, ResultList<ResultItem> orderedRealmCollection) {
        this.results = orderedRealmCollection;
        this.observer = null;
    }

    public ResultHolder(ImportSourceMarker importSourceMarker, ItemCollection<CollectionItem> itemCollection) {
        this.results = null;
        this.observer = itemCollection;
    }
}
