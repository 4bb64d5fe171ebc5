package com.rentevik.reachview3;

import timber.log.Timber;

/**
 * The app's log, kept by Timber (which the Kotlin files call directly), so both reach the same
 * planted trees (App plants a ConsoleTree). The static fields (root, tree, Tree, forest, errorTree,
 * INSTANCE) are one object. With no tree planted, messages go nowhere.
 */
public final class Logger2 {
    public static final Logger2 root = new Logger2();
    public static final Logger2 tree = root;
    public static final Logger2 Tree = root;
    public static final Logger2 forest = root;
    public static final Logger2 errorTree = root;
    public static final Logger2 INSTANCE = root;

    private Logger2() {
    }

    public static void plant(Timber.Tree destination) {
        Timber.plant(destination);
    }

    public static int treeCount() {
        return Timber.treeCount();
    }

    public void logError(Throwable t) {
        Timber.e(t);
    }

    public void error(Throwable t) {
        Timber.e(t);
    }

    public void log(Throwable t) {
        Timber.e(t);
    }

    /**
     * An error: the message formatted with its args (when there are any), then the stack trace.
     */
    public void log(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public void d(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }
}
