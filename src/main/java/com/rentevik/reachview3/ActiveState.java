/*
 * Stateless PendingState singleton that reports itself as "Active"; INSTANCE is the shared value.
 */
package com.rentevik.reachview3;

public final class ActiveState implements PendingState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
