/*
 * Forwards the Wi-Fi state carried by each WIFI_STATE_CHANGED_ACTION broadcast to stateChanges;
 * broadcasts with any other action are dropped.
 */
package com.rentevik.reachview3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

/**
 * Passes on each Wi-Fi state the system broadcasts (WifiManager.WIFI_STATE_*).
 */
public final class WifiStateReceiver extends BroadcastReceiver {
    public final EventChannel2<Integer> stateChanges = new EventChannel2<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // A broadcast lacking EXTRA_WIFI_STATE still emits, as WIFI_STATE_UNKNOWN, rather than
            // being skipped.
            this.stateChanges.onNext(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
        }
    }
}
