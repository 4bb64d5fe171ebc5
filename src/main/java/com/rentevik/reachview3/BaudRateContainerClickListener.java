package com.rentevik.reachview3;

import android.view.View;

/** A tap on the baud-rate row opens its menu. */
public final class BaudRateContainerClickListener implements View.OnClickListener {
    public final FragmentDeviceSettingsSerialBinding binding;

    public BaudRateContainerClickListener(FragmentDeviceSettingsSerialBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        binding.baudRateArrow.performClick();
    }
}
