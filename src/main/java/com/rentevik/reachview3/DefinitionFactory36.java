/*
 * Builds a DemoDeviceReducer in n around the Android SharedPreferences that c on the receiver
 * returns for its class key; DefinitionFactory18 asks c for DemoDeviceReducer.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;

public final class DefinitionFactory36 extends ub3 implements bb3 {
    public static final DefinitionFactory36 INSTANCE = new DefinitionFactory36();

    public DefinitionFactory36() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new DemoDeviceReducer((SharedPreferences) $this$single.c(fc3.a(SharedPreferences.class), null, null));
    }
}
