/*
 * Builds a NavigationDataSource in n from a NavigationController and an ErrorListViewModel,
 * fetched in that order through c on the receiver; DefinitionFactory18 asks c for
 * NavigationDataSource.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory24 extends ub3 implements bb3 {
    public static final DefinitionFactory24 INSTANCE = new DefinitionFactory24();

    public DefinitionFactory24() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$factory = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new NavigationDataSource((NavigationController) $this$factory.c(fc3.a(NavigationController.class), null, null), (ErrorListViewModel) $this$factory.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
