package com.rentevik.reachview3;

import timber.log.Timber;

/**
 * The app's log as ResourceUserRegistry calls it (Timber, like Logger2): AppLog.delegate is the
 * one instance. With no tree planted, messages go nowhere.
 */
public final class AppLog {
    public static final AppLog delegate = new AppLog();

    private AppLog() {
    }

    public static int treeCount() {
        return Timber.treeCount();
    }

    /**
     * An error: the message formatted with its args (when there are any), then the stack trace.
     */
    public void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
