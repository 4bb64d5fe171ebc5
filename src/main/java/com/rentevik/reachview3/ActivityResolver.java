/*
 * Factory function that reads parameter 0 as an Activity and returns a new ActivityBinder wrapping
 * it on every call.
 */
package com.rentevik.reachview3;

import android.app.Activity;
import kotlin.jvm.functions.Function2;

public final class ActivityResolver extends LambdaBase implements Function2 {
    public static final ActivityResolver instance = new ActivityResolver();

    @Override
    public Object invoke(Object scope, Object parameters) {
        KoinScope koinScope = (KoinScope) scope;
        // Parameters are resolved by position and type, so parameter 0 must be an Activity.
        Activity activity = (Activity) ((ArgumentResolver) parameters).resolve(0, ClassReference.of(Activity.class));
        return new ActivityBinder(activity);
    }

    public ActivityResolver() {
        super(2);
    }
}
