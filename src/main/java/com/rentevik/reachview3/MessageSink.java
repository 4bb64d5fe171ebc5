package com.rentevik.reachview3;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: events go to the tracker (Firebase Analytics).
 */
public final class MessageSink {
    public static final String EVENT_CLICK = "click";
    public static final String PARAM_NAME = "name";

    public final FirebaseAnalytics tracker;

    public MessageSink(FirebaseAnalytics tracker) {
        this.tracker = tracker;
    }

    /**
     * Logs that the user chose the named item (a button, a settings section).
     */
    public final void send(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_NAME, name);
        this.tracker.logEvent(EVENT_CLICK, bundle);
    }

    /**
     * Puts a coordinate system as "AUTHORITY:CODE" (e.g. "EPSG:4326") under key; a null one is
     * left out.
     */
    public final void putCrs(Bundle bundle, String key, NamePair crs) {
        if (crs != null) {
            bundle.putString(key, crs.first + ":" + crs.second);
        }
    }
}
