/*
 * Two-argument factory that ignores both arguments and returns a fresh NewNtripModel on every
 * call.
 */
package com.rentevik.reachview3;

public final class NewStateFactory extends LambdaBase implements Consumer2 {
    public static final NewStateFactory INSTANCE = new NewStateFactory();

    @Override
    public Object apply(Object $this$single, Object it) {
        return new NewNtripModel(); }

    public NewStateFactory() {
        super(2);
    }
}
