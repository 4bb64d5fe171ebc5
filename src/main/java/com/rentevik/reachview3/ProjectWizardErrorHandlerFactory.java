/*
 * Builds a ProjectWizardErrorHandler from the ErrorListViewModel that the KoinScope receiver
 * resolves by class.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ProjectWizardErrorHandlerFactory extends Lambda implements Function2 {
    public static final ProjectWizardErrorHandlerFactory instance = new ProjectWizardErrorHandlerFactory();

    public ProjectWizardErrorHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // ProjectWizardViewModelFactory consumes this handler as the second argument of its view
        // model.
        return new ProjectWizardErrorHandler((ErrorListViewModel) $this$single.get(Reflection.getOrCreateKotlinClass(ErrorListViewModel.class), null, null));
    }
}
