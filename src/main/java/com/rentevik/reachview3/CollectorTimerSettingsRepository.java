package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorTimerSettings;

import io.realm.Realm;

import kotlin.NoWhenBranchMatchedException;

/**
 * Live collector timer settings for the point form.
 */
public final class CollectorTimerSettingsRepository extends RealmRepository<CollectorTimerSettings> {
    public static final CollectorTimerSettingsRepository INSTANCE = new CollectorTimerSettingsRepository();

    public CollectorTimerSettingsRepository() {
        super(CollectorTimerSettings.class);
    }

    /**
     * Emits a detached copy of the stored record now and after every change, or the defaults
     * while none is stored. The Realm stays open until the stream ends. A failure to open it is
     * logged and returned.
     */
    public final Result<Throwable, DataStream<CollectorTimerSettings>> observe() {
        Result result;
        try {
            Realm db = Realm.getDefaultInstance();
            result = new Result.Success<>(db);
        } catch (Exception e) {
            result = new Result.Failure<>(e);
        }

        if (result instanceof Result.Success) {
            Realm db = (Realm) ((Result.Success) result).value;
            DataStream stored = db.where(CollectorTimerSettings.class).equalTo("id", CollectorTimerSettings.COLLECTOR_TIMER_SETTINGS_ID)
                    .findAllAsync().asFlowable().filter(LoadedResultsFilter.INSTANCE)
                    .map(new TimerSettingsRepository.StoredSettings<>(db)).doFinally(new RealmCloser(db));
            result = new Result.Success<>(stored);
        } else if (result instanceof Result.Failure) {
            Logger2.root.error((Throwable) ((Result.Failure) result).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
