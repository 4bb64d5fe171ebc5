package com.rentevik.reachview3;

/**
 * Definition of the block's ReceiverEffectHandler, which no first-commit definition builds.
 */
public final class ReceiverEffectHandlerDefinition extends ub3 implements bb3 {
    public static final ReceiverEffectHandlerDefinition INSTANCE = new ReceiverEffectHandlerDefinition();

    public ReceiverEffectHandlerDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new ReceiverEffectHandler();
    }
}
