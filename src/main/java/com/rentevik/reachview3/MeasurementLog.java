package com.rentevik.reachview3;

import android.util.Log;

/**
 * The measurement log that Gateway and AnalyticsService write to: one TaggedLogger a level, all
 * written to Android's log under the tag "FA".
 */
public final class MeasurementLog implements LoggerBackend {
    public final TaggedLogger verbose = new TaggedLogger(this, Log.VERBOSE, true, false);
    public final TaggedLogger events = new TaggedLogger(this, Log.VERBOSE, true, false);
    public final TaggedLogger error = new TaggedLogger(this, Log.ERROR, true, false);

    /**
     * Writes the message and its values, each after ", ", when the logger is enabled; verbose
     * loggers write the same line.
     */
    @Override
    public void write(int level, boolean enabled, boolean verbose, String message, Object first, Object second, Object third) {
        if (!enabled) {
            return;
        }
        StringBuilder line = new StringBuilder(message);
        for (Object value : new Object[]{first, second, third}) {
            if (value != null) {
                line.append(", ").append(value);
            }
        }
        Log.println(level, "FA", line.toString());
    }
}
