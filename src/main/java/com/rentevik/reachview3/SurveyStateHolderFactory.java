/*
 * Returns a new SurveyStateHolder on each call, taking nothing from the receiver.
 */
package com.rentevik.reachview3;

public final class SurveyStateHolderFactory extends ub3 implements bb3 {
    public static final SurveyStateHolderFactory INSTANCE = new SurveyStateHolderFactory();

    public SurveyStateHolderFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        // No cast is made here, so any receiver value is accepted.
        return new SurveyStateHolder();
    }
}
