/*
 * Declares one method that takes an event's category, action, parameter bundle and long value.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

public interface EventTracker {
    void logEvent(String category, String action, Bundle params, long value);
}
