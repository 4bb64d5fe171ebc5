/*
 * Creates a SurveyStateCoordinator from a SurveyLoadEffect and a SurveyStateHolder.
 */
package com.rentevik.reachview3;

public final class SurveyStateCoordinatorFactory extends ub3 implements bb3 {
    public static final SurveyStateCoordinatorFactory INSTANCE = new SurveyStateCoordinatorFactory();

    public SurveyStateCoordinatorFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // SurveyLoadEffectFactory and SurveyStateHolderFactory construct these two types, and
        // SurveyLoadEffect is requested first.
        return new SurveyStateCoordinator((SurveyLoadEffect) scope.c(fc3.a(SurveyLoadEffect.class), null, null), (SurveyStateHolder) scope.c(fc3.a(SurveyStateHolder.class), null, null));
    }
}
