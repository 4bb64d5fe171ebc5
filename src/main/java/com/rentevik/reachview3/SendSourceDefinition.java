package com.rentevik.reachview3;

/**
 * Definition of the demo receiver's stakeout messages: one for the app.
 */
public final class SendSourceDefinition extends ub3 implements bb3 {
    public static final SendSourceDefinition INSTANCE = new SendSourceDefinition();

    public SendSourceDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        return new SendSource();
    }
}
