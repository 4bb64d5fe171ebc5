/*
 * Builds a new DeviceStatusRouter each time n is called, from the Gson and DeviceStatusRepository
 * values that the receiver's c call returns for those two classes; the second argument is cast but
 * never read.
 */
package com.rentevik.reachview3;

import com.google.gson.Gson;

public final class DeviceStatusRouterDefinition extends ub3 implements bb3 {
    public static final DeviceStatusRouterDefinition INSTANCE = new DeviceStatusRouterDefinition();

    public DeviceStatusRouterDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new DeviceStatusRouter((Gson) $this$single.c(fc3.a(Gson.class), null, null), (DeviceStatusRepository) $this$single.c(fc3.a(DeviceStatusRepository.class), null, null));
    }
}
