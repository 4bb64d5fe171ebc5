/*
 * Builds an ImporterInfoEffectHandler from the ErrorListViewModel in the receiver Koin scope, and
 * ignores the second argument of invoke.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ImporterInfoEffectHandlerFactory extends Lambda implements Function2 {
    public static final ImporterInfoEffectHandlerFactory instance = new ImporterInfoEffectHandlerFactory();

    public ImporterInfoEffectHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope scope = (KoinScope) receiver;
        // Looks up the navigator by its Kotlin class with no qualifier and no parameters. If the
        // scope returns another type, the cast throws.
        return new ImporterInfoEffectHandler((ErrorListViewModel) scope.get(Reflection.getOrCreateKotlinClass(ErrorListViewModel.class), null, null));
    }
}
