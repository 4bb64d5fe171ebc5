package com.rentevik.reachview3;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Subscription checks: n(current, next) is true when next may become the upstream.
 */
public final class z43 {
    private z43() {
    }

    /**
     * current must still be empty; otherwise next is cancelled and the double subscription is
     * reported.
     */
    public static boolean n(nw3 current, nw3 next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxJavaPlugins.onError(new ProtocolViolationException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
