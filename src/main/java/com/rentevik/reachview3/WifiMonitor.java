package com.rentevik.reachview3;

import android.content.Context;

/**
 * The context the Wi-Fi state receiver is registered with.
 */
public final class WifiMonitor {
    public final Context context;

    public WifiMonitor(Context context) {
        this.context = context;
    }
}
