/*
 * Creates an EventDispatcher from an EventChannels and an ActionStore, each fetched by class from
 * the KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class EventDispatcherFactory extends Lambda implements Function2 {
    public static final EventDispatcherFactory instance = new EventDispatcherFactory();

    public EventDispatcherFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // ActionEventHandlerFactory asks for the same ActionStore type, so both consumers depend
        // on whatever the scope returns for that class.
        return new EventDispatcher((EventChannels) $this$single.get(Reflection.getOrCreateKotlinClass(EventChannels.class), null, null), (ActionStore) $this$single.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null));
    }
}
