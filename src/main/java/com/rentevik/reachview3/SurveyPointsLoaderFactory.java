/*
 * Creates a SurveyPointsLoader from the Android Context returned by c on the receiver for that
 * class.
 */
package com.rentevik.reachview3;

import android.content.Context;

public final class SurveyPointsLoaderFactory extends ub3 implements bb3 {
    public static final SurveyPointsLoaderFactory INSTANCE = new SurveyPointsLoaderFactory();

    public SurveyPointsLoaderFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // StateMachineFactory requests SurveyPointsLoader by class, and this Context lookup uses
        // no qualifier.
        return new SurveyPointsLoader((Context) scope.c(fc3.a(Context.class), null, null));
    }
}
