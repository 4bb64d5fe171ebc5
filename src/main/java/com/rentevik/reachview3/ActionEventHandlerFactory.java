/*
 * Builds an ActionEventHandler when asked, taking its single ActionStore dependency from the
 * KoinScope passed as the first argument.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ActionEventHandlerFactory extends Lambda implements Function2 {
    public static final ActionEventHandlerFactory instance = new ActionEventHandlerFactory();

    public ActionEventHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // The ActionStore is looked up by class alone, with no NamedValue key.
        return new ActionEventHandler((ActionStore) $this$single.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null));
    }
}
