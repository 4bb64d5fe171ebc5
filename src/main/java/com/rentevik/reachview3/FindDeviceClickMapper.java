package com.rentevik.reachview3;

/**
 * A click on the header's bulb asks the receiver to blink (StartEvent).
 */
public final class FindDeviceClickMapper<T, R> implements Mapper<Object, Object> {
    public final DeviceSettingsFragment fragment;

    public FindDeviceClickMapper(DeviceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object click) {
        ViewExtensions.performFeedback(fragment.getBinding().deviceSettingsHeader.findDeviceButton);
        return ScanEvent.StartEvent.INSTANCE;
    }
}
