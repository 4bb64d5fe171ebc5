package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

import io.realm.Realm;

public final class SaveAntennaSettingsTransaction implements Realm.Transaction {
    public final Realm realm;
    public final AntennaSettings settings;

    public SaveAntennaSettingsTransaction(Realm realm, AntennaSettings antennaSettings) {
        this.realm = realm;
        this.settings = antennaSettings;
    }

    @Override
    public final void execute(Realm realm) {
        // The settings keep their fixed id, so the stored record is replaced rather than added.
        this.realm.copyToRealmOrUpdate(this.settings);
    }
}
