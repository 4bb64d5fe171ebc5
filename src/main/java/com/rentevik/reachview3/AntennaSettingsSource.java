package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

import io.realm.Realm;

import kotlin.NoWhenBranchMatchedException;

/**
 * Live source of the stored antenna settings for the antenna wizard.
 */
public final class AntennaSettingsSource {
    public static final AntennaSettingsSource INSTANCE = new AntennaSettingsSource(null);

    public final ErrorListViewModel errorList;

    public AntennaSettingsSource(ErrorListViewModel errorListViewModel) {
        this.errorList = errorListViewModel;
    }

    /**
     * Emits a detached copy of the stored settings now and after every change, or the defaults
     * while none are stored. The Realm stays open until the stream ends. A failure to open it is
     * logged and returned.
     */
    public final Result<Throwable, qz2<AntennaSettings>> loadSettings() {
        Result result;
        try {
            Realm db = Realm.getDefaultInstance();
            result = new Result.Success<>(db);
        } catch (Exception e) {
            result = new Result.Failure<>(e);
        }

        if (result instanceof Result.Success) {
            Realm db = (Realm) ((Result.Success) result).value;
            qz2 settings = db.where(AntennaSettings.class).equalTo("id", AntennaSettings.ANTENNA_HEIGHT_SETTINGS_ID)
                    .findAllAsync().asFlowable().filter(LoadedResultsFilter.INSTANCE)
                    .map(new AntennaSettingsRepository.StoredSettings<>(db)).doFinally(new RealmCloser(db));
            result = new Result.Success<>(settings);
        } else if (result instanceof Result.Failure) {
            Logger2.root.error((Throwable) ((Result.Failure) result).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
