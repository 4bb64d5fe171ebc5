package com.rentevik.reachview3;

/**
 * Definition of the block's ReceiverReducer, which no first-commit definition builds.
 */
public final class ReceiverReducerDefinition extends ub3 implements bb3 {
    public static final ReceiverReducerDefinition INSTANCE = new ReceiverReducerDefinition();

    public ReceiverReducerDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new ReceiverReducer();
    }
}
