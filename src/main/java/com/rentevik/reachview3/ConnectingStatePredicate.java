/*
 * Tests whether a PortUsersPair's first element is ConnectionState.CONNECTING; any other argument
 * type fails with a ClassCastException.
 */
package com.rentevik.reachview3;

public final class ConnectingStatePredicate<T> implements ItemFilter2 {
    public static final ConnectingStatePredicate INSTANCE = new ConnectingStatePredicate<>();

    @Override
    public boolean matches(Object obj) {return ((ConnectionState) ((PortUsersPair) obj).first) == ConnectionState.CONNECTING; }
}
