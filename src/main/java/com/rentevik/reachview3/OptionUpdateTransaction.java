package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorTimerSettings;

import io.realm.Realm;

/**
 * Switches the collector timer's time-left mode in the stored timer settings. Without a stored
 * record nothing is written; App writes the default record at start.
 */
public final class OptionUpdateTransaction implements Realm.Transaction {
    public final boolean enabled;

    public OptionUpdateTransaction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void execute(Realm realm) {
        CollectorTimerSettings settings = realm.where(CollectorTimerSettings.class)
                .equalTo("id", CollectorTimerSettings.COLLECTOR_TIMER_SETTINGS_ID).findFirst();
        if (settings != null) {
            settings.setTimeLeftModeEnabled(this.enabled);
        }
    }
}
