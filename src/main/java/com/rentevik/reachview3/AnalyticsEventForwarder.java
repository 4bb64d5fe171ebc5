/*
 * Builds a Bundle holding qk2.b of a matched event name under the "events" key and passes it to
 * the holder's b.onMessageTriggered with code 2; names absent from the holder's a collection
 * return before any Bundle is made.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements f02 {
    public final pk2 analytics;

    public AnalyticsEventForwarder(pk2 analytics) {
        this.analytics = analytics;
    }

    // Forwards only the events registered with the analytics holder.
    @Override
    public final void a(String origin, String eventName, Bundle params, long timestamp) {
        if (!this.analytics.a.contains(eventName)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("events", qk2.b(eventName));
        this.analytics.b.onMessageTriggered(2, bundle);
    }
}
