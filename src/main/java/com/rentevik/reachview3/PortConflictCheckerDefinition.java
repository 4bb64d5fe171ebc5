/*
 * Builds a PortConflictChecker from the Context and the ResourceUserRegistry that the receiver's c
 * call returns for each class. The second argument is cast and not read further.
 */
package com.rentevik.reachview3;

import android.content.Context;

public final class PortConflictCheckerDefinition extends ub3 implements bb3 {
    public static final PortConflictCheckerDefinition INSTANCE = new PortConflictCheckerDefinition();

    public PortConflictCheckerDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new PortConflictChecker((Context) $this$single.c(fc3.a(Context.class), null, null), (ResourceUserRegistry) $this$single.c(fc3.a(ResourceUserRegistry.class), null, null));
    }
}
