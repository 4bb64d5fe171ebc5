/*
 * Callable that runs a store query for the request's app ID between a source and a target CRS
 * string, on whatever thread calls it.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final ServiceOwner session;

    public final AppEventRecord request;
    public final String sourceCrs;
    public final String targetCrs;

    public QueryTask(ServiceOwner session, AppEventRecord request, String sourceCrs, String targetCrs) {
        this.session = session;
        this.request = request;
        this.sourceCrs = sourceCrs;
        this.targetCrs = targetCrs;
    }

    @Override
    public final Object call() {
        // The readiness call comes first, so the store is fetched and queried only after it
        // returns.
        this.session.service.ensureReady();
        return this.session.service.getStore().query(this.request.appId, this.sourceCrs, this.targetCrs);
    }
}
