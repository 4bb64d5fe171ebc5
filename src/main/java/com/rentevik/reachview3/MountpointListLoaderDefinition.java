/*
 * A two-argument factory, as super(2) gives, whose n builds a MountpointListLoader from the
 * ActionBus qualified by "EventBusSelectMountPoint" and a Gson, both fetched through the receiver
 * it is called on.
 */
package com.rentevik.reachview3;

import com.google.gson.Gson;

public final class MountpointListLoaderDefinition extends ub3 implements bb3 {
    public static final MountpointListLoaderDefinition INSTANCE = new MountpointListLoaderDefinition();

    public MountpointListLoaderDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // The selected mountpoint id is the String channel that ProjectEventModuleInit seeds with "".
        return new MountpointListLoader((ActionBus) $this$single.c(fc3.a(ActionBus.class), new bw3("EventBusSelectMountPoint"), null), (Gson) $this$single.c(fc3.a(Gson.class), null, null));
    }
}
