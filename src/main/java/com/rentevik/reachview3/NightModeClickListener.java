/*
 * A tap anywhere on the night mode row gives haptic feedback and flips the row's switch. The flip
 * fires the switch's checked listener, which emits the toggle event once setNightModeChecked has
 * attached it.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class NightModeClickListener implements View.OnClickListener {
    public final DeviceSettingsSwitchItemBinding $this_apply;
    public final DeviceSettingsFragment this$0;

    @Override
    public final void onClick(View view) {
        DeviceSettingsSwitchItemBinding nightModeItem = DeviceSettingsFragment.bindingOf(this.this$0).deviceSettingsNightModeItem;
        Compiler.disable();
        ViewExtensions.performFeedback(nightModeItem.settingSwitch);
        SwitchCompat nightModeSwitch = this.$this_apply.settingSwitch;
        // Toggles relative to the switch's current state, not the checked value passed at
        // construction.
        nightModeSwitch.setChecked(!nightModeSwitch.isChecked());
    }

    public NightModeClickListener(DeviceSettingsSwitchItemBinding item, DeviceSettingsFragment fragment, boolean checked) {
        this.$this_apply = item;
        this.this$0 = fragment;
    }
}
