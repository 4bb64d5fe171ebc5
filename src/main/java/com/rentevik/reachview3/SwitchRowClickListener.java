/*
 * Makes a whole settings row act as a toggle: a click anywhere on the row flips its switch, which
 * in turn runs the switch's own checked-change listener.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchRowClickListener implements View.OnClickListener {

  public final SettingsSwitchItemBinding rowBinding;

  public SwitchRowClickListener(SettingsSwitchItemBinding rowBinding) {
    this.rowBinding = rowBinding;
  }

  @Override
  public final void onClick(View view) {
    SwitchCompat switchView = rowBinding.switchView;
    switchView.setChecked(!switchView.isChecked());
  }
}
