/*
 * A two-argument factory that ignores the Koin scope and parameters it receives and returns a new
 * EmptyTx on each call; INSTANCE is the shared, stateless factory.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class EmptyTxFactory extends Lambda implements Function2 {
    public static final EmptyTxFactory INSTANCE = new EmptyTxFactory();

    public EmptyTxFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        KoinScope scope = (KoinScope) obj;
        ArgumentResolver parameters = (ArgumentResolver) obj2;
        return new EmptyTx();
    }
}
