package com.rentevik.reachview3;

/** A picked frequency (MHz) is shown and checked against the allowed bands. */
public final class AirRateConsumer<T> implements ThrowingConsumer<Double> {
    public final DeviceSettingsLoraFragment fragment;

    public AirRateConsumer(DeviceSettingsLoraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Double frequency) {
        DeviceSettingsLoraFragment.access$updateAirRate(fragment, frequency);
        fragment.getViewBinding().frequencyValue.setText(String.format(java.util.Locale.US, "%.1f %s", frequency, fragment.frequencyUnit));
    }
}
