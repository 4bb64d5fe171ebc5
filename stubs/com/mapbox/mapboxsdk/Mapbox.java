/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.Mapbox (the SDK's AAR is off the class
 * path: it needs the native renderer and mapbox-android-accounts, which is not served): keeps the
 * application context and the access token. No telemetry is sent, so getTelemetry returns null.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

import com.rentevik.reachview3.TelemetryListener;

public final class Mapbox {
    private static Mapbox instance;

    private final Context context;
    private final String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    /**
     * The first call creates the instance; later calls keep its context and replace the token.
     */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox(context.getApplicationContext(), accessToken);
        } else if (accessToken != null && !accessToken.equals(instance.accessToken)) {
            instance = new Mapbox(instance.context, accessToken);
        }
        return instance;
    }

    /**
     * Like the SDK, fails when getInstance has not been called yet.
     */
    public static Context getApplicationContext() {
        if (instance == null) {
            throw new IllegalStateException("Mapbox.getInstance(Context, String) must be called before Mapbox is used");
        }
        return instance.context;
    }

    /**
     * Always null: this stand-in has no telemetry (callers check for null).
     */
    public static TelemetryListener getTelemetry() {
        return null;
    }
}
