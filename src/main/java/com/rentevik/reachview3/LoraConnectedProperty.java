/*
 * When the LoRa-connected flag is set, afterChange copies the adapter's channel list into a new
 * ArrayList. It writes the new flag into isConnected of each LoRa channel and leaves channels of
 * other types untouched. It then assigns the result to channelList, so ChannelListProperty submits
 * it to the differ.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;
import com.rentevik.reachview3.entities.device.configuration.IOType;

import java.util.ArrayList;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class LoraConnectedProperty extends ObservableProperty {
    public final Object initialValue;
    public final ChannelListAdapter adapter;
    public LoraConnectedProperty(Object initialValue, Object value, ChannelListAdapter adapter) {
        super(value);
        this.initialValue = initialValue;
        this.adapter = adapter;
    }

    @Override
    public void afterChange(final KProperty property, final Object oldValue, final Object newValue) {
        // The new value is unboxed here, so setting a null would throw a NullPointerException.
        final boolean connected = (Boolean) newValue;
        // When the list is empty, nothing is rebuilt and channelList is not set again, so no
        // submit happens.
        if (!this.adapter.getChannelList().isEmpty()) {
            final ChannelListAdapter adapter = this.adapter;
            final Iterable<IOChannelItem> channels = adapter.getChannelList();
            final ArrayList<IOChannelItem> list = new ArrayList<IOChannelItem>(CollectionUtils.collectionSizeOrDefault(channels, 10));
            for (final IOChannelItem ioChannelItem : channels) {
                final IOType ioType = ioChannelItem.ioType;
                if (ioType instanceof IOType.LoRa) {
                    // The item is changed in place, so the old and new lists share the same
                    // objects.
                    ioChannelItem.isConnected = connected;
                }
                list.add(ioChannelItem);
            }
            adapter.channelListProperty.setValue(adapter, ChannelListAdapter.$$delegatedProperties[0], list);
        }
    }
}
