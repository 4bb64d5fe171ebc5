/*
 * Stand-in for the Mapbox Maps SDK 9.x ConnectivityReceiver (com.mapbox.mapboxsdk.net; the SDK's
 * AAR is off the class path): the process-wide receiver the map view registers for connectivity
 * changes while started, counting its users in activeCounter. In the SDK it tells the native file
 * source whether it may go online; this stand-in downloads nothing, so a change needs no action.
 */
package com.rentevik.reachview3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectivityReceiver extends BroadcastReceiver {
    public static ConnectivityReceiver INSTANCE;

    public final Context context;
    public int activeCounter;

    private ConnectivityReceiver(Context context) {
        this.context = context;
    }

    public static synchronized ConnectivityReceiver getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ConnectivityReceiver(context.getApplicationContext());
        }
        return INSTANCE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing is downloaded here, so there is no file source to switch on or off.
    }
}
