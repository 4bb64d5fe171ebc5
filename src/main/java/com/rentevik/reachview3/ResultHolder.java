package com.rentevik.reachview3;

public class ResultHolder {
    public final ResultList<ResultItem> results;

    /**
     * Keeps only the ordered result list; the builder is not stored.
     */
    public ResultHolder(NtripProfileListFactory builder, ResultList<ResultItem> orderedRealmCollection) {
        this.results = orderedRealmCollection;
    }
}
