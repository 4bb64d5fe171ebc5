/*
 * Tells the list differ when two channel rows are the same row and when that row has to be bound
 * again.
 */
package com.rentevik.reachview3;

import androidx.recyclerview.widget.DiffUtil;

import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;

public final class ChannelDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(final Object o, final Object o2) {
        final IOChannelItem ioChannelItem = (IOChannelItem)o;
        final IOChannelItem ioChannelItem2 = (IOChannelItem)o2;
        // ioType is compared by class only, so two IOType.Serial values with different settings
        // count as equal here; every other listed field and flag must also match.
        return EqualityUtils.areEqual(TypeReferences.classOf(ioChannelItem.ioType.getClass()), TypeReferences.classOf(ioChannelItem2.ioType.getClass())) && EqualityUtils.areEqual(ioChannelItem.status, ioChannelItem2.status) && EqualityUtils.areEqual(ioChannelItem.format, ioChannelItem2.format) && EqualityUtils.areEqual(ioChannelItem.conflict, ioChannelItem2.conflict) && ioChannelItem.isEditable == ioChannelItem2.isEditable && ioChannelItem.isEnabled == ioChannelItem2.isEnabled && ioChannelItem.isConnected == ioChannelItem2.isConnected && EqualityUtils.areEqual(ioChannelItem.correctionsStatus, ioChannelItem2.correctionsStatus);
    }

    @Override
    public boolean areItemsTheSame(final Object o, final Object o2) {
        final IOChannelItem ioChannelItem = (IOChannelItem)o;
        final IOChannelItem ioChannelItem2 = (IOChannelItem)o2;
        // name is an int resource id, since the adapter passes it to getString, so == compares
        // values and rows match by their title resource.
        return ioChannelItem.name == ioChannelItem2.name;
    }
}
