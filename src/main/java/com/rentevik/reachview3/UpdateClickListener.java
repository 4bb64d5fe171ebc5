package com.rentevik.reachview3;

import android.view.View;

/**
 * The firmware update banner opens the receiver's updater page (ResetEvent on settingsEvents).
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final FragmentDeviceSettingsBinding binding;
    public final DeviceSettingsFragment fragment;

    public UpdateClickListener(FragmentDeviceSettingsBinding binding, DeviceSettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settingsEvents.onNext(ScanEvent.ResetEvent.INSTANCE);
    }
}
