/*
 * Observable holder for the adapter's channel list. Each time a value is set, afterChange passes
 * the new list to the adapter's differ through submitList with no completion callback, and ignores
 * the old value.
 */
package com.rentevik.reachview3;

import java.util.List;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class ChannelListProperty extends ObservableProperty {
    public final Object initialValue;
    public final ChannelListAdapter adapter;
    public ChannelListProperty(Object initialValue, Object value, ChannelListAdapter adapter) {
        super(value);
        this.initialValue = initialValue;
        this.adapter = adapter;
    }

    @Override
    public void afterChange(final KProperty property, final Object oldValue, final Object newValue) {
        final List list = (List) newValue;
        this.adapter.differ.submitList(list, null);
    }
}
