/*
 * Builds a MountPointErrorHandler from the ErrorListViewModel in the KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MountPointErrorHandlerFactory extends Lambda implements Function2 {
    public static final MountPointErrorHandlerFactory instance = new MountPointErrorHandlerFactory();

    public MountPointErrorHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // MountPointViewModelFactory resolves this type as the first argument of its view model.
        return new MountPointErrorHandler((ErrorListViewModel) $this$single.get(Reflection.getOrCreateKotlinClass(ErrorListViewModel.class), null, null));
    }
}
