package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorTimerSettings;

/**
 * Live collector timer settings for CollectorSettingsHolder: the stream of
 * CollectorTimerSettingsRepository.observe.
 */
public final class CollectorTimerRepository extends RealmRepository<CollectorTimerSettings> {
    public static final CollectorTimerRepository INSTANCE = new CollectorTimerRepository();

    public CollectorTimerRepository() {
        super(CollectorTimerSettings.class);
    }

    public final Result<Throwable, Observable<CollectorTimerSettings>> getTimerSettings() {
        // A DataStream is an Observable, so the result passes on unchanged.
        Result stored = CollectorTimerSettingsRepository.INSTANCE.observe();
        return stored;
    }
}
