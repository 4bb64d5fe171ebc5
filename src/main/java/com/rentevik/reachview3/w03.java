package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

/**
 * DISPOSED marks a slot whose handle has been stopped. g stops the handle in a slot once; h tells
 * whether a handle is the marker.
 */
public enum w03 implements j03 {
    DISPOSED;

    @Override
    public void f() {
    }

    public static boolean g(AtomicReference<j03> slot) {
        j03 current = slot.get();
        if (current != DISPOSED) {
            current = slot.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.f();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean h(j03 disposable) {
        return disposable == DISPOSED;
    }
}
