/*
 * Builds an AntennaSettingsSource in n around the ErrorListViewModel that c on the receiver
 * returns for fc3.a(ErrorListViewModel.class), with null second and third arguments.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory31 extends ub3 implements bb3 {
    public static final DefinitionFactory31 INSTANCE = new DefinitionFactory31();

    public DefinitionFactory31() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new AntennaSettingsSource((ErrorListViewModel) $this$single.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
