/*
 * Creates a SurveyEventRouter around the DeviceStatusRepository returned by c on the receiver for
 * that class.
 */
package com.rentevik.reachview3;

public final class SurveyEventRouterFactory extends ub3 implements bb3 {
    public static final SurveyEventRouterFactory INSTANCE = new SurveyEventRouterFactory();

    public SurveyEventRouterFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        // A receiver of any type other than gw3 throws ClassCastException at this cast.
        gw3 scope = (gw3) receiver;
        return new SurveyEventRouter((DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null));
    }
}
