package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.DeviceType;

/** The baud-rate arrow opens the menu of the rates this receiver offers for this IO user. */
public final class BaudRateArrowClickListener implements View.OnClickListener {
    public final SerialBaudRateClickListener menu;

    public BaudRateArrowClickListener(FragmentDeviceSettingsSerialBinding binding, DeviceSettingsSerialFragment fragment, DeviceType deviceType, String apiVersion) {
        this.menu = new SerialBaudRateClickListener(new SerialConnectionViews(binding.baudRateArrow, binding.baudRate),
                new SerialSettingsScreen(fragment), deviceType, apiVersion);
    }

    @Override
    public void onClick(View view) {
        menu.onClick(view);
    }
}
