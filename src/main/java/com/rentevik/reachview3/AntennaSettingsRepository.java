package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The stored antenna settings record (ANTENNA_HEIGHT_SETTINGS_ID).
 */
public final class AntennaSettingsRepository extends RealmRepository<AntennaSettings> {
    public static final AntennaSettingsRepository INSTANCE = new AntennaSettingsRepository();

    public AntennaSettingsRepository() {
        super(AntennaSettings.class);
    }

    /**
     * Empty when no record is stored yet, and also when the Realm cannot be opened (findById
     * logs that).
     */
    public final Optional2 get() {
        Result<Throwable, AntennaSettings> found = findById(AntennaSettings.ANTENNA_HEIGHT_SETTINGS_ID);
        Optional2 settings;
        if (found instanceof Result.Success) {
            settings = new Some<>(((Result.Success) found).value);
        } else {
            settings = NoneOption.NONE;
        }
        return settings;
    }

    /**
     * Maps the results of the settings query to a detached copy of the stored record, or to the
     * default settings while none is stored.
     */
    public static final class StoredSettings<T, R> implements Mapper {
        public final Realm realm;

        public StoredSettings(Realm realm) {
            this.realm = realm;
        }

        @Override
        public Object apply(Object value) {
            RealmResults results = (RealmResults) value;
            return results.isEmpty() ? new AntennaSettings() : this.realm.copyFromRealm((AntennaSettings) results.get(0));
        }
    }
}
