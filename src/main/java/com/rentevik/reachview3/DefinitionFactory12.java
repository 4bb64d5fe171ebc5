/*
 * Builds an ErrorDialogStore in n around the ErrorListViewModel that c on the receiver returns for
 * its class key, with null second and third arguments.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory12 extends ub3 implements bb3 {
    public static final DefinitionFactory12 INSTANCE = new DefinitionFactory12();

    public DefinitionFactory12() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new ErrorDialogStore((ErrorListViewModel) $this$single.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
