/*
 * Holds the adapter-wide enabled flag. Each set calls notifyDataSetChanged, so every row is bound
 * again and onBindViewHolder reads the new value, which gates the radio checks and is passed to
 * the click listeners.
 */
package com.rentevik.reachview3;

import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class EnabledProperty extends ObservableProperty {
    public final Object initialValue;
    public final ChannelListAdapter adapter;
    public EnabledProperty(Object initialValue, Object value, ChannelListAdapter adapter) {
        super(value);
        this.initialValue = initialValue;
        this.adapter = adapter;
    }

    @Override
    public void afterChange(final KProperty property, final Object oldValue, final Object newValue) {
        this.adapter.notifyDataSetChanged();
    }
}
