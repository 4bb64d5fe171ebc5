package com.rentevik.reachview3;

/**
 * A started container application; koin is its container.
 */
public abstract class KoinApp {
    public final KoinInstance koin;

    KoinApp(KoinInstance koin) {
        this.koin = koin;
    }
}
