/*
 * Produces a MessageEffectHandler around the MessageSink that the KoinScope receiver returns for
 * that class.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MessageEffectHandlerFactory extends Lambda implements Function2 {
    public static final MessageEffectHandlerFactory instance = new MessageEffectHandlerFactory();

    public MessageEffectHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // The lookup passes no NamedValue, so it asks only for an unnamed MessageSink.
        return new MessageEffectHandler((MessageSink) $this$single.get(Reflection.getOrCreateKotlinClass(MessageSink.class), null, null));
    }
}
