package com.rentevik.reachview3;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Definition of the app's analytics sink: one for the app, over the Firebase Analytics single.
 */
public final class MessageSinkDefinition extends ub3 implements bb3 {
    public static final MessageSinkDefinition INSTANCE = new MessageSinkDefinition();

    public MessageSinkDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        gw3 scope = (gw3) receiver;
        return new MessageSink((FirebaseAnalytics) scope.c(fc3.a(FirebaseAnalytics.class), null, null));
    }
}
