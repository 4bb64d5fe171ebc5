/*
 * When the corrections status is set, afterChange writes it into every enabled channel of the
 * adapter's current list and leaves disabled channels untouched. It then collects all channels, in
 * order, into a new ArrayList and sets that as channelList. Setting channelList in turn submits
 * the list to the differ through ChannelListProperty.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;
import com.rentevik.reachview3.entities.device.status.CorrectionsStatus;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class CorrectionsStatusProperty extends ObservableProperty {
    public final Object initialValue;
    public final ChannelListAdapter adapter;
    public CorrectionsStatusProperty(Object initialValue, Object value, ChannelListAdapter adapter) {
        super(value);
        this.initialValue = initialValue;
        this.adapter = adapter;
    }

    @Override
    public void afterChange(final KProperty property, final Object oldValue, final Object newValue) {
        final CorrectionsStatus correctionsStatus = (CorrectionsStatus) newValue;
        final ChannelListAdapter adapter = this.adapter;
        final Iterable<IOChannelItem> iterable = adapter.getChannelList();
        // The initial capacity comes from CollectionUtils.collectionSizeOrDefault, with 10 as the
        // fallback argument. The items are changed in place, so the old and new lists hold the
        // same objects.
        final Collection<IOChannelItem> list = new ArrayList<IOChannelItem>(CollectionUtils.collectionSizeOrDefault((Iterable)iterable, 10));
        for (final IOChannelItem ioChannelItem : iterable) {
            if (ioChannelItem.isEnabled) {
                ioChannelItem.correctionsStatus = correctionsStatus;
            }
            list.add(ioChannelItem);
        }
        adapter.channelListProperty.setValue(adapter, ChannelListAdapter.$$delegatedProperties[0], list);
    }
}
