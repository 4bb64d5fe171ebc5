package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * The settings screens, opened by class name like the Receivers tab's ReceiverPageScreen: general
 * settings with the two arguments its fragment reads, and the names of the screens without
 * arguments (the receiver web pages open through ReceiverPageScreen.webPage).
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
            Fragment fragment = new FragmentFactory().instantiate(SettingsScreens.class.getClassLoader(), GENERAL);
            Bundle bundle = new Bundle();
            bundle.putString("device type", deviceType);
            bundle.putString("firmware version", firmwareVersion);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final String GENERAL = "com.rentevik.reachview3.GeneralSettingsFragment";
    public static final String SOUNDS = "com.rentevik.reachview3.SoundSettingsFragment";
    public static final String TROUBLESHOOTING = "com.rentevik.reachview3.TroubleshootingFragment";
    public static final String SYSTEM_REPORT = "com.rentevik.reachview3.SystemReportFragment2";
}
