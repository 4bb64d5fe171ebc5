/*
 * Builds a DeviceRepository from four class lookups and one qualified o53 lookup, all made on the
 * receiver in constructor-argument order.
 */
package com.rentevik.reachview3;

public final class DeviceStatusFactory extends ub3 implements bb3 {
    public static final DeviceStatusFactory INSTANCE = new DeviceStatusFactory();

    public DeviceStatusFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Only the last argument carries a bw3 qualifier, "EventBusStatusOverviewVisibility",
        // which is the same class and qualifier StatusOverviewStoreFactory requests; the other
        // four lookups pass null.
        return new DeviceRepository((CorrectionsStatusPoller) scope.c(fc3.a(CorrectionsStatusPoller.class), null, null), (DeviceStatusRouter) scope.c(fc3.a(DeviceStatusRouter.class), null, null), (DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null), (SurveyController) scope.c(fc3.a(SurveyController.class), null, null), (o53) scope.c(fc3.a(o53.class), new bw3("EventBusStatusOverviewVisibility"), null));
    }
}
