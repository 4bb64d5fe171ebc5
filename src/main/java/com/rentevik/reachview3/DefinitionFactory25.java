/*
 * Builds a DeviceStatusStore in n around the DeviceStatusRepository that c on the receiver returns
 * for its class key; DefinitionFactory13 asks c for DeviceStatusStore.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory25 extends ub3 implements bb3 {
    public static final DefinitionFactory25 INSTANCE = new DefinitionFactory25();

    public DefinitionFactory25() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$factory = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new DeviceStatusStore((DeviceStatusRepository) $this$factory.c(fc3.a(DeviceStatusRepository.class), null, null));
    }
}
