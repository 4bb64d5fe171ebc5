package com.rentevik.reachview3;

/**
 * The connected receiver's settings (DeviceSettingsFragment), opened in the Receivers tab's
 * container (NavigationHostFragment2) from the connected receiver's "Settings" row.
 */
public final class Feature2 extends ReceiverPageScreen {
    public static final Feature2 INSTANCE = new Feature2();

    public Feature2() {
        super("com.rentevik.reachview3.DeviceSettingsFragment", null, null);
    }
}
