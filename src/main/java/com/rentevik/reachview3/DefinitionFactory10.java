/*
 * Builds a DeviceApiStore in n from an ApiClient and a DeviceStatusRepository, fetched in that
 * order through c on the receiver by class key alone.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory10 extends ub3 implements bb3 {
    public static final DefinitionFactory10 INSTANCE = new DefinitionFactory10();

    public DefinitionFactory10() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$factory = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new DeviceApiStore((ApiClient) $this$factory.c(fc3.a(ApiClient.class), null, null), (DeviceStatusRepository) $this$factory.c(fc3.a(DeviceStatusRepository.class), null, null));
    }
}
