/*
 * Builds a MainEffectHandler in n, passing it the ErrorListViewModel that c on the receiver
 * returns for fc3.a(ErrorListViewModel.class).
 */
package com.rentevik.reachview3;

public final class DefinitionFactory05 extends ub3 implements bb3 {
    public static final DefinitionFactory05 INSTANCE = new DefinitionFactory05();

    public DefinitionFactory05() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        // The second argument is cast to zv3, so a non-null value of any other type throws
        // ClassCastException.
        zv3 $noName_0 = (zv3) it;
        return new MainEffectHandler((ErrorListViewModel) $this$single.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
