/*
 * Builds a DevicePointStore in n from a DeviceStatusRepository and an ApiClient, fetched in that
 * order through c on the receiver, the reverse of the order DefinitionFactory10 uses.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory34 extends ub3 implements bb3 {
    public static final DefinitionFactory34 INSTANCE = new DefinitionFactory34();

    public DefinitionFactory34() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$factory = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new DevicePointStore((DeviceStatusRepository) $this$factory.c(fc3.a(DeviceStatusRepository.class), null, null), (ApiClient) $this$factory.c(fc3.a(ApiClient.class), null, null));
    }
}
