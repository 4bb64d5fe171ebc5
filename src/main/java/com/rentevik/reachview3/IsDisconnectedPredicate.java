/*
 * Matches connection pairs whose state is DISCONNECTED or IDLE and ignores the device in the pair;
 * DeviceStatusRepository uses it to clear its status.
 */
package com.rentevik.reachview3;

public final class IsDisconnectedPredicate<T> implements ItemFilter2 {
    public static final IsDisconnectedPredicate INSTANCE = new IsDisconnectedPredicate<>();

    @Override
    public boolean matches(Object obj) {
        ConnectionState2 state = (ConnectionState2) ((Pair2) obj).first;
        return state == ConnectionState2.DISCONNECTED || state == ConnectionState2.IDLE;
    }
}
