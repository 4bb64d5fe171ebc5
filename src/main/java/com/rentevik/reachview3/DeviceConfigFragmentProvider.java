/*
 * Builds a DeviceSettingsSerialFragment whose arguments carry the device type, API version, serial
 * settings and IO resource given to the constructor. Each getFragment call returns a new fragment
 * with its own new Bundle.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

public final class DeviceConfigFragmentProvider extends FragmentProvider {

  public final String deviceType;

  public final String apiVersion;

  public final Configuration.Serial serialSettings;

  public final IOResourceUser ioResource;

  @Override
  public Fragment getFragment() {
    Fragment fragment = new DeviceSettingsSerialFragment();
    Bundle bundle = new Bundle();
    // The fragment reads these values back by key, so these key strings must match the ones it
    // uses, or it gets null.
    bundle.putString("device type", this.deviceType);
    bundle.putString("device api version", this.apiVersion);
    // putParcelable requires Configuration.Serial and IOResourceUser to be Parcelable.
    bundle.putParcelable("serial settings", this.serialSettings);
    bundle.putParcelable("io resource arg", this.ioResource);
    fragment.setArguments(bundle);
    return fragment;
  }

  public DeviceConfigFragmentProvider(String deviceType, String apiVersion,
                                      Configuration.Serial serialSettings, IOResourceUser ioResource) {
    super();
    this.deviceType = deviceType;
    this.apiVersion = apiVersion;
    this.serialSettings = serialSettings;
    this.ioResource = ioResource;
  }

}
