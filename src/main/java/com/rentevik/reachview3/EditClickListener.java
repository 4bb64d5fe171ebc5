/*
 * Click handler for a channel row's edit button: it passes the row's IOChannelItem to onEdit, but
 * only if the list was enabled when this listener was built. Because listEnabled is fixed at
 * construction, a later change to the list's state is seen only through a new listener.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;

import kotlin.jvm.functions.Function1;

/**
 * A channel row's edit button opens that channel type's settings, while the list is enabled.
 */
public final class EditClickListener implements View.OnClickListener {
    public final ChannelListAdapter.ViewHolder holder;
    public final IOChannelItem item;
    public final Function1 onEdit;
    public final boolean listEnabled;
    public final Function1 onSelect;

    public EditClickListener(ChannelListAdapter.ViewHolder holder, IOChannelItem item, Function1 onEdit, boolean listEnabled, Function1 onSelect) {
        this.holder = holder;
        this.item = item;
        this.onEdit = onEdit;
        this.listEnabled = listEnabled;
        this.onSelect = onSelect;
    }

    @Override
    public void onClick(View view) {
        // When the list is disabled the click does nothing: no callback is invoked.
        if (listEnabled) {
            onEdit.invoke(item);
        }
    }
}
