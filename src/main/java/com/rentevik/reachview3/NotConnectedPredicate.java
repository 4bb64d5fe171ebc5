/*
 * Filter passing each PortUsersPair whose first element is not CONNECTED, null included.
 */
package com.rentevik.reachview3;

public final class NotConnectedPredicate<T> implements ItemFilter2 {
    public static final NotConnectedPredicate INSTANCE = new NotConnectedPredicate();

    @Override
    public boolean matches(Object t) {
        return (ConnectionState2) ((PortUsersPair) t).first != ConnectionState2.CONNECTED;
    }
}
