package com.rentevik.reachview3;

public final class zf3 {
    /**
     * The task queue state of a closed event loop that holds no task.
     */
    public static final Symbol b = new Symbol("CLOSED_EMPTY");

    private zf3() {
    }
}
