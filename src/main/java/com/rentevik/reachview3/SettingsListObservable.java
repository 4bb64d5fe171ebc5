/*
 * The observable property delegate behind the adapter's settingsList: each assignment after
 * construction hands the new list to the adapter's differ.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class SettingsListObservable extends ObservableProperty {
    public final SettingsAdapter2 adapter;
    public final Object list;

    public SettingsListObservable(Object obj, Object list, SettingsAdapter2 adapter) {
        super(list);

        this.list = obj;
        this.adapter = adapter;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        // The cast throws for any value that is not an ArrayList.
        this.adapter.asyncListDiffer.submitList((ArrayList<SettingsItem>) newValue, null);
    }
}
