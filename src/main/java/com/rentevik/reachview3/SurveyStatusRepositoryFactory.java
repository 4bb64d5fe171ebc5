/*
 * Builds a SurveyStatusRepository from a SurveyController and a DeviceStatusRepository looked up
 * on the receiver.
 */
package com.rentevik.reachview3;

public final class SurveyStatusRepositoryFactory extends ub3 implements bb3 {
    public static final SurveyStatusRepositoryFactory INSTANCE = new SurveyStatusRepositoryFactory();

    public SurveyStatusRepositoryFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // ConnectionEffectsFactory requests this type by class, and both lookups here pass a null
        // qualifier.
        return new SurveyStatusRepository((SurveyController) scope.c(fc3.a(SurveyController.class), null, null), (DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null));
    }
}
