package com.rentevik.reachview3;

import timber.log.Timber;

/**
 * The logger under its short names: b() counts the planted trees, d logs to all of them.
 */
public final class pz3 {
    public static final Timber.Tree d = Timber.asTree();

    private pz3() {
    }

    public static int b() {
        return Timber.treeCount();
    }
}
