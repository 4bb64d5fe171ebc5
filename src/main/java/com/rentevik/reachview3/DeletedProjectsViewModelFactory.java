/*
 * Builds a DeletedProjectsViewModel from the SurveyProjectActionHandler that its receiver returns
 * for that class. Its super call declares two arguments, and the second argument is not used.
 */
package com.rentevik.reachview3;

/**
 * Builds the bin's store from the bin's action handler (DefinitionFactory06).
 */
public final class DeletedProjectsViewModelFactory extends ub3 implements bb3 {
    public static final DeletedProjectsViewModelFactory INSTANCE = new DeletedProjectsViewModelFactory();

    public DeletedProjectsViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new DeletedProjectsViewModel((SurveyProjectActionHandler) scope.c(fc3.a(SurveyProjectActionHandler.class), null, null));
    }
}
