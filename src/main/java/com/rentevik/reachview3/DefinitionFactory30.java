/*
 * Builds a ProjectPreferencesStore in n around the Android SharedPreferences that c on the
 * receiver returns for its class key; DefinitionFactory06 and 36 request the same key.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;

public final class DefinitionFactory30 extends ub3 implements bb3 {
    public static final DefinitionFactory30 INSTANCE = new DefinitionFactory30();

    public DefinitionFactory30() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new ProjectPreferencesStore((SharedPreferences) $this$single.c(fc3.a(SharedPreferences.class), null, null));
    }
}
