/*
 * Stateless filter, shared as one instance, that accepts a pair only when its first element is the
 * DISCONNECTED connection state.
 */
package com.rentevik.reachview3;

public final class DisconnectedPredicate2<T> implements ItemFilter2 {
    public static final DisconnectedPredicate2 INSTANCE = new DisconnectedPredicate2();

    @Override
    public boolean matches(Object obj) {
        return ((ConnectionState2) ((Pair2) obj).first) == ConnectionState2.DISCONNECTED;
    }
}
