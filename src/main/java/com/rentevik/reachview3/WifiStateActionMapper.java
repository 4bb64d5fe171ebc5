package com.rentevik.reachview3;

import android.net.wifi.WifiManager;

/**
 * A Wi-Fi state (WifiManager.WIFI_STATE_*) becomes WifiStateChanged: enabled only for
 * WIFI_STATE_ENABLED.
 */
public final class WifiStateActionMapper implements Mapper {
    public static final WifiStateActionMapper INSTANCE = new WifiStateActionMapper();

    @Override
    public Object apply(Object state) {
        return new ScannerAction.WifiStateChanged(((Integer) state) == WifiManager.WIFI_STATE_ENABLED);
    }
}
