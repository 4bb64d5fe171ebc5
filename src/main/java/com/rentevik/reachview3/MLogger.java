package com.rentevik.reachview3;

import timber.log.Timber;

/**
 * The app's log as the Kotlin socket handler calls it (Timber, like Logger2): MLogger.Tree is the
 * one instance.
 */
public final class MLogger {
    public static final MLogger Tree = new MLogger();

    private MLogger() {
    }

    public static int treeCount() {
        return Timber.treeCount();
    }

    public void debug(Throwable t, String message) {
        Timber.d(t, message);
    }

    public void error(Throwable t, String message) {
        Timber.e(t, message);
    }
}
