/*
 * Sends named messages with a Bundle from an origin and registers listeners per origin; subscribe
 * returns a Subscription, which declares no methods.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

public interface ListenerRegistry {
    void sendMessage(String origin, String name, Bundle params);

    Subscription subscribe(String origin, MessageListener listener);

    public static interface MessageListener {
        void onMessageTriggered(int id, Bundle extras);
    }

    public static interface Subscription {
    }
}
