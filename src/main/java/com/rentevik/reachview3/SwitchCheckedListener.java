package com.rentevik.reachview3;

import android.widget.CompoundButton;

/**
 * The thread adapter switch: stores the choice in the settings and recalculates the height.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final AntennaWizardFragment fragment;

  public SwitchCheckedListener(AntennaWizardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    if (fragment.antennaSettings != null) {
      fragment.antennaSettings.setThreadAdapterUsed(checked);
      fragment.updateDeviceUi();
    }
  }
}
