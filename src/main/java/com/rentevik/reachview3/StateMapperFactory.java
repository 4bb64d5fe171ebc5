/*
 * Returns a new StateMapper on each call without consulting the receiver.
 */
package com.rentevik.reachview3;

public final class StateMapperFactory extends ub3 implements bb3 {
    public static final StateMapperFactory INSTANCE = new StateMapperFactory();

    public StateMapperFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        // No cast is made here, so any receiver is accepted.
        return new StateMapper();
    }
}
