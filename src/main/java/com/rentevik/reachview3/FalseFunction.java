/*
 * Two-argument factory that returns a fresh ActionBus seeded with Boolean.FALSE. ZERO and ONE give
 * the same result, and both only cast the scope and parameters without using them further.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class FalseFunction extends Lambda implements Function2 {
    public static final FalseFunction ZERO = new FalseFunction(0);
    public static final FalseFunction ONE = new FalseFunction(1);

    public final int wrappedValue;

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        switch (wrappedValue) {
            case 0: {
                KoinScope koinScope = (KoinScope) scope;
                ArgumentResolver arguments = (ArgumentResolver) parametersHolder;
                return ActionBus.createDefault(Boolean.FALSE);
            }
            case 1: {
                KoinScope koinScope = (KoinScope) scope;
                ArgumentResolver arguments = (ArgumentResolver) parametersHolder;
                return ActionBus.createDefault(Boolean.FALSE);
            }
        }
        throw null;
    }

    /**
     * super(2) sets the arity to two. Any wrappedValue other than 0 or 1 makes invoke throw.
     */
    public FalseFunction(int wrappedValue) {
        super(2);
        this.wrappedValue = wrappedValue;
    }
}
