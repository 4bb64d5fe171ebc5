/*
 * Builds an IOChannelListProvider from the SurveyController and the Context that the receiver
 * scope returns. The second argument of invoke is ignored, and INSTANCE is a shared instance that
 * callers can reuse.
 */
package com.rentevik.reachview3;

import android.content.Context;

/**
 * Builds the IOChannelListProvider of the app module.
 */
public final class IOChannelListProviderDefinition extends LambdaBase implements TwoArgFunction {
    public static final IOChannelListProviderDefinition INSTANCE = new IOChannelListProviderDefinition();

    public IOChannelListProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        gw3 scope = (gw3) receiver;
        // Both lookups pass null for their two trailing arguments. If the scope returns an object
        // of another type, the cast throws a ClassCastException before the provider is built.
        return new IOChannelListProvider((SurveyController) scope.c(fc3.a(SurveyController.class), null, null),
                (Context) scope.c(fc3.a(Context.class), null, null));
    }
}
