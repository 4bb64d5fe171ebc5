package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;

import kotlin.jvm.functions.Function1;

/**
 * A tap on a channel row, while the list is enabled: the active channel opens its settings
 * (when it has any), another channel whose radio can be set becomes the active one.
 */
public final class ChannelRowClickListener implements View.OnClickListener {
    public final ChannelItemBinding binding;
    public final ChannelListAdapter.ViewHolder holder;
    public final IOChannelItem item;
    public final Function1 onEdit;
    public final boolean listEnabled;
    public final Function1 onSelect;

    public ChannelRowClickListener(ChannelItemBinding binding, ChannelListAdapter.ViewHolder holder, IOChannelItem item, Function1 onEdit,
            boolean listEnabled, Function1 onSelect) {
        this.binding = binding;
        this.holder = holder;
        this.item = item;
        this.onEdit = onEdit;
        this.listEnabled = listEnabled;
        this.onSelect = onSelect;
    }

    @Override
    public void onClick(View view) {
        if (!listEnabled) {
            return;
        }
        if (binding.enabled.isChecked()) {
            if (item.isEditable) {
                onEdit.invoke(item);
            }
        } else if (binding.enabled.isEnabled()) {
            onSelect.invoke(item);
        }
    }
}
