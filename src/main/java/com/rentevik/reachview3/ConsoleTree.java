package com.rentevik.reachview3;

import android.util.Log;

import timber.log.Timber;

/**
 * The log destination App plants: android.util.Log (logcat), in pieces that fit a logcat entry.
 */
public final class ConsoleTree extends Timber.Tree {
    private static final String TAG = "ReachView3";
    private static final int MAX_LOG_LENGTH = 4000;

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (tag == null) {
            tag = TAG;
        }
        for (int start = 0; start < message.length(); start += MAX_LOG_LENGTH) {
            Log.println(priority, tag, message.substring(start, Math.min(message.length(), start + MAX_LOG_LENGTH)));
        }
    }
}
