package com.rentevik.reachview3;

// Variant 0 creates an empty bus, variant 1 a bus seeded with an empty string.
public final class ResultFactory extends LambdaBase implements TwoArgFunction {
    /**
     * Both arguments are ignored. Any arity other than 0 or 1 reaches the throw, which raises a
     * NullPointerException.
     */
    public static final ResultFactory ZERO = new ResultFactory(0);
    public static final ResultFactory ONE = new ResultFactory(1);
    public final int arity;

    public ResultFactory(int n) { super(2); this.arity = n; }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.arity) {
            case 0: return new ActionBus<Object>();
            case 1: return ActionBus.withValue("");
        }
        throw null;
    }
}
