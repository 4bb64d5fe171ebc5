/*
 * Each call to n ignores both of its arguments and returns a new ProjectWizardEffectHandler;
 * INSTANCE is one shared copy of this definition.
 */
package com.rentevik.reachview3;

/** The project wizard scope's ProjectWizardEffectHandler. */
public final class ProjectWizardEffectHandlerDefinition extends ub3 implements bb3 {
    public static final ProjectWizardEffectHandlerDefinition INSTANCE = new ProjectWizardEffectHandlerDefinition();

    public ProjectWizardEffectHandlerDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new ProjectWizardEffectHandler();
    }
}
