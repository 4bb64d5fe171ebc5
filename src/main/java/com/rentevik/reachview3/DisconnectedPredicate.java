/*
 * Filter that matches a Pair2 only when its first element is ConnectionState2.DISCONNECTED; the
 * shared INSTANCE serves all callers.
 */
package com.rentevik.reachview3;

public final class DisconnectedPredicate<T> implements ItemFilter2 {
    public static final DisconnectedPredicate INSTANCE = new DisconnectedPredicate<>();

    @Override
    public boolean matches(Object obj) {
        // The argument is cast to Pair2 without a check, so passing anything else throws
        // ClassCastException.
        return (ConnectionState2) ((Pair2) obj).first == ConnectionState2.DISCONNECTED;
    }
}
