package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

/**
 * release stops the handle held in a slot and marks the slot stopped.
 */
public final class DisposeUtils {

    private DisposeUtils() {
    }

    public static boolean release(AtomicReference<OnDismissListener> slot) {
        return DisposableHelper.dispose(slot);
    }
}
