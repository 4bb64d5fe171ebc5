package com.rentevik.reachview3;

public final class vg3 {
    private vg3() {
    }

    /**
     * The node a list reference points at, unwrapping a Removed marker.
     */
    public static LockFreeLinkedListNode a(Object reference) {
        if (reference instanceof Removed) {
            return ((Removed) reference).a;
        }
        return (LockFreeLinkedListNode) reference;
    }
}
