/*
 * Builds a LoraOutputPowerController in n from a LoraOutputPowerStore and LoraOutputPowerEvents,
 * fetched in that order through c on the receiver.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory17 extends ub3 implements bb3 {
    public static final DefinitionFactory17 INSTANCE = new DefinitionFactory17();

    public DefinitionFactory17() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$factory = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // DefinitionFactory23 and DefinitionFactory29 construct these two argument types.
        return new LoraOutputPowerController((LoraOutputPowerStore) $this$factory.c(fc3.a(LoraOutputPowerStore.class), null, null), (LoraOutputPowerEvents) $this$factory.c(fc3.a(LoraOutputPowerEvents.class), null, null));
    }
}
