/*
 * Builds LoraOutputPowerEvents in n from an o53 value named "EventBusSelectLoraOutputPowerValue"
 * through bw3 and a DeviceStatusRepository, both fetched left to right through c on the receiver.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory29 extends ub3 implements bb3 {
    public static final DefinitionFactory29 INSTANCE = new DefinitionFactory29();

    public DefinitionFactory29() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new LoraOutputPowerEvents((o53) $this$single.c(fc3.a(o53.class), new bw3("EventBusSelectLoraOutputPowerValue"), null), (DeviceStatusRepository) $this$single.c(fc3.a(DeviceStatusRepository.class), null, null));
    }
}
