package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorFixOnlySetting;

import io.realm.Realm;

import kotlin.NoWhenBranchMatchedException;

/**
 * Live fix-only setting for the point form, whose flag follows it (FlagUpdateTransaction stores
 * it).
 */
public final class LastFixRepository extends RealmRepository<CollectorFixOnlySetting> {
    public static final LastFixRepository INSTANCE = new LastFixRepository();

    public LastFixRepository() {
        super(CollectorFixOnlySetting.class);
    }

    /**
     * Emits a detached copy of the stored record now and after every change, or the defaults
     * while none is stored. The Realm stays open until the stream ends. A failure to open it is
     * logged and returned.
     */
    public final Result<Throwable, DataStream<CollectorFixOnlySetting>> observe() {
        Result result;
        try {
            Realm db = Realm.getDefaultInstance();
            result = new Result.Success<>(db);
        } catch (Exception e) {
            result = new Result.Failure<>(e);
        }

        if (result instanceof Result.Success) {
            Realm db = (Realm) ((Result.Success) result).value;
            DataStream stored = db.where(CollectorFixOnlySetting.class).equalTo("id", CollectorFixOnlySetting.COLLECTOR_FIX_ONLY_SETTING_ID)
                    .findAllAsync().asFlowable().filter(LoadedResultsFilter.INSTANCE)
                    .map(new FixOnlySettingRepository.StoredSetting<>(db)).doFinally(new RealmCloser(db));
            result = new Result.Success<>(stored);
        } else if (result instanceof Result.Failure) {
            Logger2.root.error((Throwable) ((Result.Failure) result).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
