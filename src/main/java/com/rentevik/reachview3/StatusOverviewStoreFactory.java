/*
 * Creates a StatusOverviewStore from the o53 returned under the "EventBusStatusOverviewVisibility"
 * qualifier.
 */
package com.rentevik.reachview3;

public final class StatusOverviewStoreFactory extends ub3 implements bb3 {
    public static final StatusOverviewStoreFactory INSTANCE = new StatusOverviewStoreFactory();

    public StatusOverviewStoreFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // DeviceStatusFactory asks for this same class and qualifier for its last argument.
        return new StatusOverviewStore((o53) scope.c(fc3.a(o53.class), new bw3("EventBusStatusOverviewVisibility"), null));
    }
}
