/*
 * Builds a SurveyProjectActionHandler in n around the Android SharedPreferences that c on the
 * receiver returns for the SharedPreferences class key.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;

public final class DefinitionFactory06 extends ub3 implements bb3 {
    public static final DefinitionFactory06 INSTANCE = new DefinitionFactory06();

    public DefinitionFactory06() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new SurveyProjectActionHandler((SharedPreferences) $this$single.c(fc3.a(SharedPreferences.class), null, null));
    }
}
