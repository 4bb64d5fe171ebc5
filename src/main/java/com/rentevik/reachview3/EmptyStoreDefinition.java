/*
 * Factory function that ignores both its scope receiver and its parameters and returns a new,
 * empty EventChannel2 on every call.
 */
package com.rentevik.reachview3;

public final class EmptyStoreDefinition extends LambdaBase implements TwoArgFunction {
    public static final EmptyStoreDefinition INSTANCE = new EmptyStoreDefinition();

    public EmptyStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object receiver, final Object parameters) {
        // The cast still fails at once if the receiver is not a scope.
        KoinScope $this$viewModel = (KoinScope) receiver;

        return new EventChannel2<>();
    }
}
