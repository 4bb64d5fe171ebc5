package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The screens the device settings menu opens, each with the arguments its fragment reads.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    public static final class General extends FragmentProvider {
        public final String deviceType;
        public final String firmwareVersion;

        public General(String deviceType, String firmwareVersion) {
            this.deviceType = deviceType;
            this.firmwareVersion = firmwareVersion;
        }

        @Override
        public Fragment getFragment() {
            Fragment fragment = new GeneralSettingsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("device type", deviceType);
            bundle.putString("firmware version", firmwareVersion);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final class Sounds extends FragmentProvider {
        @Override
        public Fragment getFragment() {
            return new SoundSettingsFragment();
        }
    }

    /**
     * A receiver web page (Wi-Fi, Bluetooth, GNSS, camera, firmware...) in WebViewFragment.
     */
    public static final class WebPage extends FragmentProvider {
        public final SettingsItem2 page;

        public WebPage(SettingsItem2 page) {
            this.page = page;
        }

        @Override
        public Fragment getFragment() {
            Fragment fragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("web view type", page);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final class Troubleshooting extends FragmentProvider {
        @Override
        public Fragment getFragment() {
            return new TroubleshootingFragment();
        }
    }
}
