/*
 * Assembles a ProjectWizardViewModel from five class-keyed lookups in the KoinScope receiver.
 * These are a LastUsedCrsEffectHandler, a ProjectWizardErrorHandler, a CrsEffectHandler, a
 * ProjectWizardEffectHandler and a ProjectWizardReducer.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ProjectWizardViewModelFactory extends Lambda implements Function2 {
    public static final ProjectWizardViewModelFactory instance = new ProjectWizardViewModelFactory();

    public ProjectWizardViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // The lookups run left to right in constructor order. LastUsedCrsEffectHandlerFactory
        // builds the first type and ProjectWizardErrorHandlerFactory builds the second, and a
        // ClassCastException results if the scope returns another type for any slot.
        return new ProjectWizardViewModel((LastUsedCrsEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(LastUsedCrsEffectHandler.class), null, null), (ProjectWizardErrorHandler) $this$single.get(Reflection.getOrCreateKotlinClass(ProjectWizardErrorHandler.class), null, null), (CrsEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(CrsEffectHandler.class), null, null), (ProjectWizardEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(ProjectWizardEffectHandler.class), null, null), (ProjectWizardReducer) $this$single.get(Reflection.getOrCreateKotlinClass(ProjectWizardReducer.class), null, null));
    }
}
