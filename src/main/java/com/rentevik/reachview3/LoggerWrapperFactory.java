/*
 * Wraps the ErrorListViewModel from the receiving KoinScope in a new LoggerWrapper.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class LoggerWrapperFactory extends Lambda implements Function2 {
    public static final LoggerWrapperFactory instance = new LoggerWrapperFactory();

    public LoggerWrapperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // The lookup uses only the class, so every definition here that asks for
        // ErrorListViewModel goes through the same key.
        return new LoggerWrapper((ErrorListViewModel) $this$single.get(Reflection.getOrCreateKotlinClass(ErrorListViewModel.class), null, null));
    }
}
