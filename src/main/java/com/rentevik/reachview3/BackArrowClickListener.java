package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

/** The TCP screen's back arrow goes the way of the back button. */
public final class BackArrowClickListener implements View.OnClickListener {
    public final DeviceSettingsTcpFragment fragment;
    public final Configuration.TCP tcpSettings;

    public BackArrowClickListener(DeviceSettingsTcpFragment fragment, Configuration.TCP tcpSettings) {
        this.fragment = fragment;
        this.tcpSettings = tcpSettings;
    }

    @Override
    public void onClick(View view) {
        fragment.handleBackPress();
    }
}
