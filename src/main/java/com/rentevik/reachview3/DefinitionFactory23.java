/*
 * Builds a LoraOutputPowerStore in n around the ErrorListViewModel returned by c on the receiver
 * for its class key; DefinitionFactory17 asks c for this type.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory23 extends ub3 implements bb3 {
    public static final DefinitionFactory23 INSTANCE = new DefinitionFactory23();

    public DefinitionFactory23() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$factory = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new LoraOutputPowerStore((ErrorListViewModel) $this$factory.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
