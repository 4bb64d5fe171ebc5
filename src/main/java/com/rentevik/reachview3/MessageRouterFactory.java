/*
 * Creates a MessageRouter around the MessageSink returned by c on the receiver for that class.
 */
package com.rentevik.reachview3;

public final class MessageRouterFactory extends ub3 implements bb3 {
    public static final MessageRouterFactory INSTANCE = new MessageRouterFactory();

    public MessageRouterFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // ConnectionEffectsFactory requests the MessageRouter type by class.
        return new MessageRouter((MessageSink) scope.c(fc3.a(MessageSink.class), null, null));
    }
}
