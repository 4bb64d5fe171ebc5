/*
 * Rows with the same titleRes count as the same row, and that row is reported as changed only when
 * isVisible, hasStatus or statusText (compared through tb3.a) differs. Arguments that are not
 * DeviceSettingsMenuItem throw ClassCastException.
 */
package com.rentevik.reachview3;

public final class SettingsDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    // Same contents.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        DeviceSettingsMenuItem oldItem = (DeviceSettingsMenuItem) oldObject;
        DeviceSettingsMenuItem newItem = (DeviceSettingsMenuItem) newObject;
        return oldItem.isVisible == newItem.isVisible && oldItem.hasStatus == newItem.hasStatus && tb3.a(oldItem.statusText, newItem.statusText);
    }

    // Same item.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        DeviceSettingsMenuItem oldItem = (DeviceSettingsMenuItem) oldObject;
        DeviceSettingsMenuItem newItem = (DeviceSettingsMenuItem) newObject;
        return oldItem.titleRes == newItem.titleRes;
    }
}
