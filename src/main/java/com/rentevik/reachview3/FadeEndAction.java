package com.rentevik.reachview3;

import android.view.View;

/**
 * When the progress view has faded in over a lost connection, the settings content behind it is
 * hidden, as while loading.
 */
public final class FadeEndAction implements Runnable {
    public final DeviceSettingsBinding binding;

    public FadeEndAction(DeviceSettingsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        binding.buttonsBinding.contentView.setVisibility(View.GONE);
    }
}
