/*
 * Builds an AntennaSettingsEffectHandler in n around the SettingsStore that c on the receiver
 * returns for fc3.a(SettingsStore.class), with both other arguments null.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory19 extends ub3 implements bb3 {
    public static final DefinitionFactory19 INSTANCE = new DefinitionFactory19();

    public DefinitionFactory19() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new AntennaSettingsEffectHandler((SettingsStore) $this$single.c(fc3.a(SettingsStore.class), null, null));
    }
}
