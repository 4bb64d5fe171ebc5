/*
 * Builds a fresh DeviceSettingsTcpFragment on each getFragment call and hands it the channel type,
 * the starting TCP settings and the IO user through its arguments bundle, so the fragment gets
 * these values from its arguments.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

/**
 * The TCP channel screen of an IO user, as client ("tcpcli") or server ("tcpsvr"), starting from
 * the receiver's settings.
 */
public final class TcpScreen extends FragmentProvider {
    public final String tcpType;
    public final Configuration.TCP tcpSettings;
    public final IOResourceUser ioResource;

    public TcpScreen(String tcpType, Configuration.TCP tcpSettings, IOResourceUser ioResource) {
        this.tcpType = tcpType;
        this.tcpSettings = tcpSettings;
        this.ioResource = ioResource;
    }

    @Override
    public Fragment getFragment() {
        Fragment fragment = new DeviceSettingsTcpFragment();
        Bundle arguments = new Bundle();
        // The values are stored under plain string keys, and a value is found again only under
        // exactly the same key; tcpSettings may be null, which putParcelable accepts.
        arguments.putString("TCP type", tcpType);
        arguments.putParcelable("tcp settings", tcpSettings);
        arguments.putParcelable("io resource arg", ioResource);
        fragment.setArguments(arguments);
        return fragment;
    }
}
