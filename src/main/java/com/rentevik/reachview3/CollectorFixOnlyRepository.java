package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorFixOnlySetting;

/**
 * Live fix-only setting for CollectorSettingsHolder: the stream of LastFixRepository.observe.
 */
public final class CollectorFixOnlyRepository extends RealmRepository<CollectorFixOnlySetting> {
    public static final CollectorFixOnlyRepository INSTANCE = new CollectorFixOnlyRepository();

    public CollectorFixOnlyRepository() {
        super(CollectorFixOnlySetting.class);
    }

    public final Result<Throwable, Observable<CollectorFixOnlySetting>> getFixOnlySettings() {
        // A DataStream is an Observable, so the result passes on unchanged.
        Result stored = LastFixRepository.INSTANCE.observe();
        return stored;
    }
}
