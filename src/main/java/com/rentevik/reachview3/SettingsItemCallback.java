/*
 * Tells the list differ that items with the same title resource are the same row, and that such a
 * row has changed only if its enabled flag differs. Changes to other fields do not cause a rebind.
 */
package com.rentevik.reachview3;

public final class SettingsItemCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<SettingsItem> {
    @Override
    public boolean areContentsTheSame(SettingsItem settingsItem, SettingsItem settingsItem2) {
        return settingsItem.enabled == settingsItem2.enabled;
    }

    @Override
    public boolean areItemsTheSame(SettingsItem settingsItem, SettingsItem settingsItem2) {
        return settingsItem.titleRes == settingsItem2.titleRes;
    }
}
