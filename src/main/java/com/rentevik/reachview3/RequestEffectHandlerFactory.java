/*
 * Builds a RequestEffectHandler around the CachedFileStore that the KoinScope receiver returns.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class RequestEffectHandlerFactory extends Lambda implements Function2 {
    public static final RequestEffectHandlerFactory instance = new RequestEffectHandlerFactory();

    public RequestEffectHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // RequestStoreFactory resolves this handler, so building the store also needs a
        // CachedFileStore from the scope.
        return new RequestEffectHandler((CachedFileStore) $this$single.get(Reflection.getOrCreateKotlinClass(CachedFileStore.class), null, null));
    }
}
