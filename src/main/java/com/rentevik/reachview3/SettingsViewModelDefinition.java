package com.rentevik.reachview3;

import android.app.Activity;

/**
 * Builds the Profile tab's SettingsViewModel for the activity given as the call's parameter.
 */
public final class SettingsViewModelDefinition extends ub3 implements bb3 {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new SettingsViewModel((Activity) ((zv3) it).get(0, fc3.a(Activity.class)));
    }
}
