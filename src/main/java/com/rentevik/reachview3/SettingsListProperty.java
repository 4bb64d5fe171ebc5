/*
 * Passes value to the jc3 constructor and keeps initialValue and the adapter. In c, newValue must
 * be an ArrayList or a ClassCastException is thrown, and submitList receives null as its second
 * argument.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;

public final class SettingsListProperty extends jc3 {
    public final SettingsAdapter adapter;
    public final Object initialValue;

    public SettingsListProperty(Object initialValue, Object value, SettingsAdapter adapter) {
        super(value);
        this.initialValue = initialValue;
        this.adapter = adapter;
    }

    // Submits every newly assigned list to the adapter's differ.
    @Override
    public void c(bd3 property, Object oldValue, Object newValue) {
        ArrayList newList = (ArrayList) newValue;
        this.adapter.differ.submitList(newList, null);
    }
}
