package com.rentevik.reachview3;

/**
 * The one started container application of the process, set by App.onCreate under LOCK.
 */
public class KoinGlobal {
    public static final Object LOCK = new Object();
    public static DiApplication application;

    protected KoinGlobal() {
    }
}
