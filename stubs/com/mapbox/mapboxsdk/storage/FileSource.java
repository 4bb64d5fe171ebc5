/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.storage.FileSource (the SDK's AAR is
 * off the class path; the real one is native): the per-application source of tiles and styles,
 * which the map view switches on while started. Nothing is downloaded; it only records whether it
 * is on.
 */
package com.mapbox.mapboxsdk.storage;

import android.content.Context;

public final class FileSource {
    private static FileSource instance;

    public boolean activated;

    private FileSource() {
    }

    /**
     * getInstance, under the obfuscated name the app calls: one file source per process.
     */
    public static synchronized FileSource b(Context context) {
        if (instance == null) {
            instance = new FileSource();
        }
        return instance;
    }

    public void activate() {
        activated = true;
    }

    public void deactivate() {
        activated = false;
    }
}
