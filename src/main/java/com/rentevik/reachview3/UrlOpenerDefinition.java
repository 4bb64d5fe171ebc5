/*
 * Asks its KoinScope receiver for the Context by Kotlin class and wraps it in a new UrlOpenerGson
 * on each call. The second argument is ignored.
 */
package com.rentevik.reachview3;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

/** Builds the URL opener over the application Context. */
public final class UrlOpenerDefinition extends LambdaBase implements TwoArgFunction {
    public static final UrlOpenerDefinition INSTANCE = new UrlOpenerDefinition();

    public UrlOpenerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new UrlOpenerGson((Context) ((KoinScope) receiver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
