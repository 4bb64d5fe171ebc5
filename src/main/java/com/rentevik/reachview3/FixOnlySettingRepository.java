package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorFixOnlySetting;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The stored collector fix-only setting record (COLLECTOR_FIX_ONLY_SETTING_ID).
 */
public final class FixOnlySettingRepository extends RealmRepository<CollectorFixOnlySetting> {
    public static final FixOnlySettingRepository INSTANCE = new FixOnlySettingRepository();

    public FixOnlySettingRepository() {
        super(CollectorFixOnlySetting.class);
    }

    /**
     * Empty when no record is stored yet, and also when the Realm cannot be opened (findById
     * logs that).
     */
    public final Optional2 get() {
        Result<Throwable, CollectorFixOnlySetting> found = findById(CollectorFixOnlySetting.COLLECTOR_FIX_ONLY_SETTING_ID);
        Optional2 setting;
        if (found instanceof Result.Success) {
            setting = new Some<>(((Result.Success) found).value);
        } else {
            setting = NoneOption.NONE;
        }
        return setting;
    }

    /**
     * Maps the results of the setting query to a detached copy of the stored record, or to the
     * default setting (fix-only off) while none is stored.
     */
    public static final class StoredSetting<T, R> implements Mapper {
        public final Realm realm;

        public StoredSetting(Realm realm) {
            this.realm = realm;
        }

        @Override
        public Object apply(Object value) {
            RealmResults results = (RealmResults) value;
            return results.isEmpty() ? new CollectorFixOnlySetting() : this.realm.copyFromRealm((CollectorFixOnlySetting) results.get(0));
        }
    }
}
