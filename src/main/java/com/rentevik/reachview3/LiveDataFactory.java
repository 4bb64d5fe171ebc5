/*
 * Two-argument factory that ignores both arguments and returns a fresh EventChannel2 on each call;
 * FIRST_CHANNEL and SECOND_CHANNEL differ only in kind, and both kinds create the same thing.
 */
package com.rentevik.reachview3;

public final class LiveDataFactory extends LambdaBase implements BinaryFunction {
    public static final LiveDataFactory FIRST_CHANNEL = new LiveDataFactory(0);
    public static final LiveDataFactory SECOND_CHANNEL = new LiveDataFactory(1);

    public final int kind;

    @Override
    public final Object create(Object scope, Object parameters) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // A kind other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            return new EventChannel2<>();
        }
        return new EventChannel2<>();
    }

    public LiveDataFactory(int kind) {
        super(2);
        this.kind = kind;
    }
}
