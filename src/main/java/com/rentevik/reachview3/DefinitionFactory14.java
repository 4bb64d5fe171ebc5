/*
 * Builds a PointsRepository in n around the ErrorListViewModel returned by c on the receiver for
 * fc3.a(ErrorListViewModel.class); DefinitionFactory02 also asks c for PointsRepository.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory14 extends ub3 implements bb3 {
    public static final DefinitionFactory14 INSTANCE = new DefinitionFactory14();

    public DefinitionFactory14() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new PointsRepository((ErrorListViewModel) $this$single.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
