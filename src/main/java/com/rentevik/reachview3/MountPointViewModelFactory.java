/*
 * Creates a MountPointViewModel from a MountPointErrorHandler and a MountPointEffectHandler, both
 * taken by class from the KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MountPointViewModelFactory extends Lambda implements Function2 {
    public static final MountPointViewModelFactory instance = new MountPointViewModelFactory();

    public MountPointViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // MountPointErrorHandlerFactory and MountPointEffectHandlerFactory build these two
        // handlers, and the error handler is resolved first because Java evaluates arguments left
        // to right.
        return new MountPointViewModel((MountPointErrorHandler) $this$single.get(Reflection.getOrCreateKotlinClass(MountPointErrorHandler.class), null, null), (MountPointEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(MountPointEffectHandler.class), null, null));
    }
}
