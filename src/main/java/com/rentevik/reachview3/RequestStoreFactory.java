/*
 * Produces a RequestStore wired to the RequestEffectHandler from the KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class RequestStoreFactory extends Lambda implements Function2 {
    public static final RequestStoreFactory instance = new RequestStoreFactory();

    public RequestStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // RequestEffectHandlerFactory constructs that handler from a CachedFileStore.
        return new RequestStore((RequestEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(RequestEffectHandler.class), null, null));
    }
}
