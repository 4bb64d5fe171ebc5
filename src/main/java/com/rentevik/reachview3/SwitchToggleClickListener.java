/*
 * Lets a click anywhere on a switch row flip the bound switch, so the row and the switch act as
 * one control.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchToggleClickListener implements View.OnClickListener {
    public final SwitchSettingItemBinding binding;

    public SwitchToggleClickListener(SwitchSettingItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        SwitchCompat switchView = this.binding.switchView;
        // Toggling through setChecked also fires the switch's checked-change listener if one is
        // attached.
        switchView.setChecked(!switchView.isChecked());
    }
}
