/*
 * Builds a NavigationEffectHandler in n from a NavigationDataSource, a ProjectPreferencesStore and
 * a DemoDeviceReducer, each fetched by class through c on the receiver.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory18 extends ub3 implements bb3 {
    public static final DefinitionFactory18 INSTANCE = new DefinitionFactory18();

    public DefinitionFactory18() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$factory = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // These three types are constructed by DefinitionFactory24, 30 and 36 respectively; the c
        // calls run left to right.
        return new NavigationEffectHandler((NavigationDataSource) $this$factory.c(fc3.a(NavigationDataSource.class), null, null), (ProjectPreferencesStore) $this$factory.c(fc3.a(ProjectPreferencesStore.class), null, null), (DemoDeviceReducer) $this$factory.c(fc3.a(DemoDeviceReducer.class), null, null));
    }
}
