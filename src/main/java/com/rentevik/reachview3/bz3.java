package com.rentevik.reachview3;

/**
 * Holds one container's router (a).
 */
public final class bz3<T extends fz3> {
    public final T a;

    public bz3(T router) {
        this.a = router;
    }
}
