/*
 * Computes an antenna height from stored antenna settings by adding the device's BottomToARPHeight
 * property to the pole height. A further 0.0215 is added when the device supports the thread
 * adapter and the settings mark it as used. The static helpers on the nested Companion do all the
 * work.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;
import com.rentevik.reachview3.entities.device.DeviceFeature;
import com.rentevik.reachview3.entities.device.DeviceProperty;
import com.rentevik.reachview3.entities.device.DeviceType;

public final class AntennaHeightCalculator {
  public static final Companion Companion = new Companion(null);
  public final SettingsStore source;

  public AntennaHeightCalculator(SettingsStore source) {
    this.source = source;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(ConstructorMarker marker) {
    }

    /**
     * Looks the device type up in the property map. A type with no entry yields 0.0 instead of
     * failing.
     */
    public final double bottomToArpHeight(DeviceType deviceType) {
      Object value = DeviceProperty.BottomToARPHeight.propertyMap.get(deviceType);
      Double height = (Double) (value != null ? new Some<>(value) : NoneOption.NONE).orNull();
      return height != null ? height.doubleValue() : 0.0D;
    }

    public final double calculateAntennaHeight(AntennaSettings settings) {
      String lastUsedDevice = settings.getLastUsedDevice();
      // Without a recorded device the Reach RS2 is assumed.
      DeviceType deviceType = DeviceType.Companion.getByType(lastUsedDevice == null ? DeviceType.REACH_RS2.type : lastUsedDevice);
      double poleSettingValue = settings.getPoleHeight();
      double baseHeight = this.bottomToArpHeight(deviceType) + poleSettingValue;
      boolean isUsingThreadAdapter = settings.isThreadAdapterUsed();
      // Example: an offset of 0.1 and a pole of 1.8 give 1.9. With a supported adapter in use, the
      // result is 1.9215.
      double adapterHeight = DeviceFeature.ThreadAdapter.INSTANCE.isSupportedBy(deviceType) && isUsingThreadAdapter ? 0.0215 : 0.0D;
      return baseHeight + adapterHeight;
    }
  }
}
