/*
 * Callable that checks the binder's instance is initialized and then loads the stored records for
 * the given record's appId.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final MeasurementBinder binder;
    public final AppEventRecord record;

    public QueryCallable(MeasurementBinder binder, AppEventRecord record) {
        this.binder = binder;
        this.record = record;
    }

    @Override
    public final Object call() {
        binder.instance.checkInitialized();
        return binder.instance.storage().loadRecords(record.appId);
    }
}
