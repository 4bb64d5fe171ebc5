/*
 * Definition whose n casts its receiver to gw3, takes an ApiClient from its c lookup on
 * fc3.a(ApiClient.class), and returns a new VersionGate built on it.
 */
package com.rentevik.reachview3;

public final class VersionGateDefinition extends ub3 implements bb3 {
    public static final VersionGateDefinition INSTANCE = new VersionGateDefinition();

    public VersionGateDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new VersionGate((ApiClient) $this$single.c(fc3.a(ApiClient.class), null, null));
    }
}
