/*
 * Returns a new SessionStateHolder, whose constructor takes no arguments, so the code resolves
 * nothing from the scope or the parameters.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class SessionStateHolderFactory extends Lambda implements Function2 {
    public static final SessionStateHolderFactory instance = new SessionStateHolderFactory();

    public SessionStateHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        return new SessionStateHolder();
    }
}
