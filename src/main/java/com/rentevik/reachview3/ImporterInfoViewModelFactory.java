/*
 * Builds an ImporterInfoViewModel from the ImporterInfoEffectHandler in the receiver Koin scope,
 * and ignores the second argument of invoke.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ImporterInfoViewModelFactory extends Lambda implements Function2 {
    public static final ImporterInfoViewModelFactory instance = new ImporterInfoViewModelFactory();

    public ImporterInfoViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope scope = (KoinScope) receiver;
        // The effect handler comes from the scope, so this scope decides whether view models share
        // one handler instance.
        return new ImporterInfoViewModel((ImporterInfoEffectHandler) scope.get(Reflection.getOrCreateKotlinClass(ImporterInfoEffectHandler.class), null, null));
    }
}
