/*
 * Creates a SurveyLoadEffect around a new DeviceStateResolver.
 */
package com.rentevik.reachview3;

public final class SurveyLoadEffectFactory extends ub3 implements bb3 {
    public static final SurveyLoadEffectFactory INSTANCE = new SurveyLoadEffectFactory();

    public SurveyLoadEffectFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // The receiver itself, cast to gw3, is handed to DeviceStateResolver, so this method makes
        // no lookup of its own.
        return new SurveyLoadEffect(new DeviceStateResolver(scope));
    }
}
