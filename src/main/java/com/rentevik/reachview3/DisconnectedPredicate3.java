/*
 * Tests whether the first member of a PortUsersPair is ConnectionState.DISCONNECTED. Any item that
 * is not a PortUsersPair throws ClassCastException.
 */
package com.rentevik.reachview3;

public final class DisconnectedPredicate3<T> implements ItemFilter2 {
    public static final DisconnectedPredicate3 INSTANCE = new DisconnectedPredicate3<>();

    @Override
    public boolean matches(Object item) {
        ConnectionState state = (ConnectionState) ((PortUsersPair) item).first;
        boolean disconnected = true;
        if (state != ConnectionState.DISCONNECTED) {
            disconnected = false;
        }

        return disconnected;
    }
}
