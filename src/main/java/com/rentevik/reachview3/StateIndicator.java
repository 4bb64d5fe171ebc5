/*
 * Binds one device list row to a scanned receiver: the inner DeviceHolder writes into the shared
 * binding, setState only changes the row's alpha and enabled flag, and iconOf maps each known
 * DeviceType to a drawable.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;

/**
 * Shows one receiver in a device row: deviceHolder.set puts its name, address and model picture
 * in; setState dims the row or not.
 */
public final class StateIndicator {
    public final DeviceItemBinding binding;
    public final DeviceHolder deviceHolder = new DeviceHolder();

    public StateIndicator(DeviceItemBinding binding) {
        this.binding = binding;
    }

    public final void setState(IndicatorState state) {
        // Only IDLE leaves the row opaque and clickable; every other state gives alpha 0.5 and
        // disables it.
        boolean enabled = state == IndicatorState.IDLE;
        binding.itemContainer.setAlpha(enabled ? 1f : 0.5f);
        binding.itemContainer.setEnabled(enabled);
    }

    public static int iconOf(DeviceType type) {
        // A null type and any type not listed below both fall back to the unknown-receiver
        // picture.
        if (type == null) {
            return R.drawable.ic_reach_unknown;
        }
        switch (type) {
            case REACH:
                return R.drawable.ic_reach_module;
            case REACH_M_PLUS:
                return R.drawable.ic_reach_mplus;
            case REACH_M_2:
                return R.drawable.ic_reach_m2;
            case REACH_RS:
                return R.drawable.ic_reach_rs;
            case REACH_RS_PLUS:
                return R.drawable.ic_reach_rsplus;
            case REACH_RS2:
                return R.drawable.ic_reach_rs2;
            default:
                return R.drawable.ic_reach_unknown;
        }
    }

    /**
     * Inner rather than static, so set writes through the enclosing StateIndicator's binding;
     * device keeps the last receiver shown.
     */
    public final class DeviceHolder {
        public ScannedDevice device;

        public final void set(ScannedDevice device) {
            this.device = device;
            binding.deviceName.setText(device.name);
            binding.deviceAddress.setText(device.address);
            binding.deviceIcon.setImageResource(iconOf(device.deviceType));
        }
    }
}
