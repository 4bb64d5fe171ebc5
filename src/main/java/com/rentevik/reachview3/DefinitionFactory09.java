/*
 * Builds a SettingsDataSource in n, passing the ErrorListViewModel returned by c on the receiver
 * for fc3.a(ErrorListViewModel.class) with null second and third arguments.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory09 extends ub3 implements bb3 {
    public static final DefinitionFactory09 INSTANCE = new DefinitionFactory09();

    public DefinitionFactory09() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new SettingsDataSource((ErrorListViewModel) $this$single.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
