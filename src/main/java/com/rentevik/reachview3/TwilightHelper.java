/*
 * Holds a Context, a LocationManager and a TwilightState cache with a night flag and a next update
 * time, and reads last known locations from enabled providers.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

public class TwilightHelper {
    public static TwilightHelper instance;

    public final TwilightState cache;
    public final Context context;
    public final LocationManager locationManager;

    public static class TwilightState {
        public boolean isNight;
        public long nextUpdate;
    }

    public TwilightHelper(Context context, LocationManager locationManager) {
        this.cache = new TwilightState();
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * Returns null when the provider is disabled or when the lookup throws, for example a
     * SecurityException without location permission. Failures are logged at debug level and not
     * rethrown.
     */
    public final Location getLastKnownLocation(String provider) {
        try {
            if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return null;
    }
}
