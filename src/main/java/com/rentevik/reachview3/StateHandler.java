package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;
import com.rentevik.reachview3.entities.device.DeviceType;

/**
 * Shows each antenna wizard state: the loaded settings go into the form; while a receiver is
 * connected its model is the chosen device, otherwise the last used one.
 */
public final class StateHandler implements Consumer1<Object, Object> {
  public final AntennaWizardFragment fragment;

  public StateHandler(AntennaWizardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object value) {
    SurveyProjectAntennaWizardState state = (SurveyProjectAntennaWizardState) value;
    AntennaSettings settings = state.settings;
    boolean loaded = fragment.antennaSettings != settings;
    fragment.antennaSettings = settings;
    fragment.deviceConnected = state.deviceConnected;
    DeviceType connected = fragment.getViewModel().deviceStatusStore.getConnectedDeviceType();
    fragment.selectedDevice = state.deviceConnected && connected != null ? connected
      : CollectionUtils.toDeviceType(settings.getLastUsedDevice());
    if (loaded) {
      fragment.pendingPoleHeight = settings.getPoleHeight();
      fragment.getBinding().poleHeightEditText.setText(DecimalConfig.format.format(settings.getPoleHeight()));
    }
    fragment.updateDeviceUi();
    return UnitValue.INSTANCE;
  }
}
