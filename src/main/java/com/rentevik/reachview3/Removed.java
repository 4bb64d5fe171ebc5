package com.rentevik.reachview3;

/**
 * Wraps the next node of a removed list node.
 */
public final class Removed {
    public final LockFreeLinkedListNode a;

    public Removed(LockFreeLinkedListNode a) {
        this.a = a;
    }
}
