/*
 * Creates the LoRa device settings page. Each getFragment call returns a new
 * DeviceSettingsLoraFragment that carries the IO resource user and the LoRa configuration as
 * parcelable arguments.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

public final class LoRaSettingsPageFactory extends FragmentProvider {

    @NonNull public final IOResourceUser ioResource;
    @NonNull public final Configuration.LoRa loRaSettings;

    @Override
    @NonNull public Fragment getFragment() {
        IOResourceUser resourceUser = this.ioResource;
        Configuration.LoRa loRaSettings = this.loRaSettings;

        Fragment fragment = new DeviceSettingsLoraFragment();
        Bundle bundle = new Bundle();
        // Both values are stored under the keys "io resource arg" and "lora settings arg". The
        // fragment's arguments bundle holds them only under these exact keys.
        bundle.putParcelable("io resource arg", resourceUser);
        bundle.putParcelable("lora settings arg", loRaSettings);
        fragment.setArguments(bundle);
        return fragment;
    }

    public LoRaSettingsPageFactory(@NonNull IOResourceUser ioResource, @NonNull Configuration.LoRa loRaSettings) {
        this.ioResource = ioResource;
        this.loRaSettings = loRaSettings;
    }
}
