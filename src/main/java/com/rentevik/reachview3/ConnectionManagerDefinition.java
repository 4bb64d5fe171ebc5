/*
 * Called with a KoinScope as receiver, this makes a new ConnectionManager on each call, built
 * around whatever ApiClient that scope returns for the ApiClient class.
 */
package com.rentevik.reachview3;

/**
 * Builds the ConnectionManager around the scope's ApiClient.
 */
public final class ConnectionManagerDefinition extends LambdaBase implements TwoArgFunction {
    public static final ConnectionManagerDefinition INSTANCE = new ConnectionManagerDefinition();

    public ConnectionManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A receiver of any other type fails this cast with a ClassCastException.
        KoinScope scope = (KoinScope) receiver;
        return new ConnectionManager((ApiClient) scope.get(KotlinClasses.of(ApiClient.class), null, null));
    }
}
