/*
 * Creates an IoSettingsRepository from a SurveyController, a DeviceStatusRepository and an
 * IoSettingsDescriber, each looked up on the receiver by class.
 */
package com.rentevik.reachview3;

public final class IoSettingsRepositoryFactory extends ub3 implements bb3 {
    public static final IoSettingsRepositoryFactory INSTANCE = new IoSettingsRepositoryFactory();

    public IoSettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Each lookup passes null as its qualifier, so only the class tells the three requests
        // apart.
        return new IoSettingsRepository((SurveyController) scope.c(fc3.a(SurveyController.class), null, null), (DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null), (IoSettingsDescriber) scope.c(fc3.a(IoSettingsDescriber.class), null, null));
    }
}
