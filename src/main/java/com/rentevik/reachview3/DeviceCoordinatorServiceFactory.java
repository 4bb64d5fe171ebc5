/*
 * Builds a DeviceServiceCoordinator from a SurveyController, a DeviceStatusRepository and a
 * PortConflictChecker, each fetched from the receiver without a qualifier.
 */
package com.rentevik.reachview3;

public final class DeviceCoordinatorServiceFactory extends ub3 implements bb3 {
    public static final DeviceCoordinatorServiceFactory INSTANCE = new DeviceCoordinatorServiceFactory();

    public DeviceCoordinatorServiceFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // The argument order must match the constructor's parameters, and any lookup that returns
        // a different type throws ClassCastException at this line.
        return new DeviceServiceCoordinator((SurveyController) scope.c(fc3.a(SurveyController.class), null, null), (DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null), (PortConflictChecker) scope.c(fc3.a(PortConflictChecker.class), null, null));
    }
}
