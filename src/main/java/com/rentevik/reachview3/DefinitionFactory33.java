/*
 * Builds a PointListSource in n around the ErrorListViewModel that c on the receiver returns for
 * its class key; DefinitionFactory27 asks c for PointListSource.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory33 extends ub3 implements bb3 {
    public static final DefinitionFactory33 INSTANCE = new DefinitionFactory33();

    public DefinitionFactory33() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new PointListSource((ErrorListViewModel) $this$single.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
