package com.rentevik.reachview3;

import android.util.Log;

/**
 * Logger of the container. Messages below its level are dropped; the rest go to the Android log
 * under the tag "[Koin]".
 */
public final class KoinLogger {
    public LogLevel level;

    public KoinLogger(LogLevel level) {
        this.level = level;
    }

    public final boolean isAt(LogLevel level) {
        return this.level.compareTo(level) <= 0;
    }

    public final void log(LogLevel level, String message) {
        if (!isAt(level) || level == LogLevel.NONE) {
            return;
        }
        if (level == LogLevel.ERROR) {
            Log.e("[Koin]", message);
        } else if (level == LogLevel.INFO) {
            Log.i("[Koin]", message);
        } else {
            Log.d("[Koin]", message);
        }
    }
}
