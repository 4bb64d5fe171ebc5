package com.rentevik.reachview3;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click on a settings row that opens a receiver web page: hands its item to the click function.
 */
public final class WebSettingsItemClickListener implements View.OnClickListener {
    public final SettingsItem item;
    public final Function1 onItemClick;

    public WebSettingsItemClickListener(SettingsItemBinding binding, SettingsAdapter2.WebSettingsViewHolder holder, SettingsItem item, Function1 onItemClick) {
        this.item = item;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View view) {
        onItemClick.invoke(item);
    }
}
