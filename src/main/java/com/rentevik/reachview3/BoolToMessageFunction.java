/*
 * A single shared function that wraps a boxed Boolean in a new Messages.BooleanMessage; a null or
 * non-Boolean argument fails on the cast in invoke.
 */
package com.rentevik.reachview3;

public final class BoolToMessageFunction extends FunctionRef implements Consumer1 {
    public static final BoolToMessageFunction INSTANCE = new BoolToMessageFunction();

    @Override
    public Object invoke(final Object o) {
        return new Messages.BooleanMessage((boolean)o);
    }

    public BoolToMessageFunction() {
        super(1, Messages.BooleanMessage.class, "<init>", "<init>(Z)V", 0);
    }
}
