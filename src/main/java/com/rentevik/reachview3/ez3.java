package com.rentevik.reachview3;

/**
 * Where a navigator attaches to a router's command queue: b attaches it (and hands it the
 * commands kept meanwhile), a detaches it.
 */
public interface ez3 extends StatusCallback {
    default void a() {
        onCleared();
    }

    default void b(ResultsListener navigator) {
        onEvent(navigator);
    }
}
