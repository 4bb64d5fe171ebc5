/*
 * Builds a SurveyFlowController from a SurveyProjectLoader, a SurveyPointProvider and a Repository
 * looked up on the receiver.
 */
package com.rentevik.reachview3;

public final class SurveyFlowControllerFactory extends ub3 implements bb3 {
    public static final SurveyFlowControllerFactory INSTANCE = new SurveyFlowControllerFactory();

    public SurveyFlowControllerFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // SurveyProjectLoaderFactory constructs the first dependency, and because the lookups run
        // left to right, a failure in one stops the later requests.
        return new SurveyFlowController((SurveyProjectLoader) scope.c(fc3.a(SurveyProjectLoader.class), null, null), (SurveyPointProvider) scope.c(fc3.a(SurveyPointProvider.class), null, null), (Repository) scope.c(fc3.a(Repository.class), null, null));
    }
}
