/*
 * Creates a Repository over the Context looked up in the receiving Koin scope; the definition
 * parameters are ignored.
 */
package com.rentevik.reachview3;

import android.content.Context;

/**
 * Builds the import sources over the application context.
 */
public final class RepositoryDefinition extends LambdaBase implements TwoArgFunction {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The receiver must be a KoinScope, or the cast throws ClassCastException.
        return new Repository((Context) ((KoinScope) receiver).get(ClassReference.of(Context.class), null, null));
    }
}
