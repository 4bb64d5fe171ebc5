package com.rentevik.reachview3;

import android.util.Log;

/**
 * One log level of a MeasurementLog.
 */
public final class LogLine {
    public final String tag;
    public final int priority;

    public LogLine(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public final void log(String message, Object... values) {
        StringBuilder line = new StringBuilder(message);
        for (Object value : values) {
            line.append(", ").append(value);
        }
        Log.println(priority, tag, line.toString());
    }

    public final void write(String message, Object... values) {
        log(message, values);
    }

    public final void logWithValue(String message, Object value) {
        log(message, value);
    }

    public final void logWithError(String message, Object... values) {
        log(message, values);
    }
}
