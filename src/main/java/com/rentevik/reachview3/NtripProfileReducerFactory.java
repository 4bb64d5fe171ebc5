/*
 * Supplies a fresh NtripProfileReducer on each call, without any lookups.
 */
package com.rentevik.reachview3;

public final class NtripProfileReducerFactory extends ub3 implements bb3 {
    public static final NtripProfileReducerFactory INSTANCE = new NtripProfileReducerFactory();

    public NtripProfileReducerFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        // No cast is made here, so unlike most factories in this package, any receiver type is
        // accepted.
        return new NtripProfileReducer();
    }
}
