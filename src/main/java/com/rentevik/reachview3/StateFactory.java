/*
 * Two-argument factory function that ignores its scope and argument inputs and returns a new
 * CollectorJsonHandler on every call; INSTANCE is a shared instance.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class StateFactory extends LambdaBase implements Function2 {

    public static final StateFactory INSTANCE = new StateFactory();

    public StateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        KoinScope koinScope = (KoinScope) obj;
        ArgumentResolver argumentResolver = (ArgumentResolver) obj2;
        return new CollectorJsonHandler();
    }
}
