package com.rentevik.reachview3;

import android.content.ComponentCallbacks;

public final class KoinHelper {
    private KoinHelper() {
    }

    /**
     * The started container application.
     */
    public static KoinApp koinFor(ComponentCallbacks component) {
        KoinHelpers.koinOf(component);
        return KoinGlobal.application;
    }
}
