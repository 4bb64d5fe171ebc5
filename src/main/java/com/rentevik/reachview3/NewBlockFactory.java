/*
 * Factory function that returns a new ActionBus on every call, so callers never share one; neither
 * scope nor parameters affect the result.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class NewBlockFactory extends LambdaBase implements Function2 {
    public static final NewBlockFactory instance = new NewBlockFactory();

    @Override
    public Object invoke(Object scope, Object parameters) {
        KoinScope koinScope = (KoinScope)scope;
        ArgumentResolver arguments = (ArgumentResolver)parameters;
        return new ActionBus<>();
    }

    public NewBlockFactory() {
        super(2);
    }
}
