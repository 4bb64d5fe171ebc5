/*
 * Forwards a settings row's click to a click function, passing the row's item.
 */
package com.rentevik.reachview3;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A settings row click: hands the row's item to the adapter's click function.
 */
public final class SettingsItemClickListener implements View.OnClickListener {
    public final Object item;
    public final Function1 onItemClick;

    public SettingsItemClickListener(Object item, Function1 onItemClick) {
        this.item = item;
        this.onItemClick = onItemClick;
    }

    public SettingsItemClickListener(ItemSettingsBinding2 binding, SettingsAdapter2.SettingsViewHolder holder, SettingsItem item, Function1 onItemClick) {
        this(item, onItemClick);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not passed on; the function receives only the item given at
        // construction.
        onItemClick.invoke(item);
    }
}
