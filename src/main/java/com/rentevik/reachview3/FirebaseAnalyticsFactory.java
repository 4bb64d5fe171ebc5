/*
 * Builds the FirebaseAnalytics instance for a single definition. It takes the Context from the
 * receiver by its class; the second argument is cast but not read.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Of the form the other definitions take: n gets the receiver and its parameters.
 */
public final class FirebaseAnalyticsFactory extends ub3 implements bb3 {
    public static final FirebaseAnalyticsFactory INSTANCE = new FirebaseAnalyticsFactory();

    public FirebaseAnalyticsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // FirebaseAnalytics keeps one instance per process; the Context comes from the scope.
        return FirebaseAnalytics.getInstance((Context) $this$single.c(fc3.a(Context.class), null, null));
    }
}
