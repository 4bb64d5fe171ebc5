package com.rentevik.reachview3;

/**
 * The receiver's web app was opened from the scanner: a TextEvent with its address.
 */
public final class SelectedDeviceEventMapper<T, R> implements Mapper<Object, Object> {
    public final DeviceSettingsFragment fragment;

    public SelectedDeviceEventMapper(DeviceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object event) {
        return new ScanEvent.TextEvent(fragment.selectedDevice.address);
    }
}
