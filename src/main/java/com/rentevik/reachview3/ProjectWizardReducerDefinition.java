/*
 * Each call to n ignores both of its arguments and returns a new ProjectWizardReducer; INSTANCE is
 * one shared definition.
 */
package com.rentevik.reachview3;

/** The project wizard scope's ProjectWizardReducer. */
public final class ProjectWizardReducerDefinition extends ub3 implements bb3 {
    public static final ProjectWizardReducerDefinition INSTANCE = new ProjectWizardReducerDefinition();

    public ProjectWizardReducerDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new ProjectWizardReducer();
    }
}
