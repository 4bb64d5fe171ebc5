package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

/**
 * The Bluetooth channel screen of an IO user (BluetoothSettingsFragment, opened by name), starting
 * from the receiver's settings, under the keys the fragment reads.
 */
public final class BluetoothScreen extends FragmentProvider {
    /**
     * FragmentFactory loads the fragment by this fully qualified name, so it must match the
     * fragment class exactly.
     */
    public static final String BLUETOOTH_SETTINGS = "com.rentevik.reachview3.BluetoothSettingsFragment";
    public final Configuration.Bluetooth bluetooth;
    public final IOResourceUser ioResource;

    public BluetoothScreen(Configuration.Bluetooth bluetooth, IOResourceUser ioResource) {
        this.bluetooth = bluetooth;
        this.ioResource = ioResource;
    }

    @Override
    public Fragment getFragment() {
        Bundle arguments = new Bundle();
        // These keys are the only link to the fragment, so a renamed key leaves the fragment
        // without that value.
        arguments.putParcelable("bluetooth settings", bluetooth);
        arguments.putParcelable("io user arg", ioResource);
        // The fragment class is loaded through this class's own class loader.
        Fragment fragment = new FragmentFactory().instantiate(BluetoothScreen.class.getClassLoader(), BLUETOOTH_SETTINGS);
        // The arguments are attached to the freshly built fragment before it is returned, so they
        // are in place before any framework callback can read them.
        fragment.setArguments(arguments);
        return fragment;
    }
}
