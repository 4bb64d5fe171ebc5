/*
 * Builds an AppContextHolder in n around the Android Context that c on the receiver returns for
 * fc3.a(Context.class), with no bw3 name given.
 */
package com.rentevik.reachview3;

import android.content.Context;

public final class DefinitionFactory16 extends ub3 implements bb3 {
    public static final DefinitionFactory16 INSTANCE = new DefinitionFactory16();

    public DefinitionFactory16() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new AppContextHolder((Context) $this$single.c(fc3.a(Context.class), null, null));
    }
}
