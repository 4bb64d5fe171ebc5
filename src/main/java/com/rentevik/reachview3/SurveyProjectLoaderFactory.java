/*
 * Builds a SurveyProjectLoader from an ActionStore and the o53 held under the
 * "EventBusSurveyProjectId" qualifier.
 */
package com.rentevik.reachview3;

public final class SurveyProjectLoaderFactory extends ub3 implements bb3 {
    public static final SurveyProjectLoaderFactory INSTANCE = new SurveyProjectLoaderFactory();

    public SurveyProjectLoaderFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Only the second lookup is qualified, while ActionStore is requested by class alone.
        return new SurveyProjectLoader((ActionStore) scope.c(fc3.a(ActionStore.class), null, null), (o53) scope.c(fc3.a(o53.class), new bw3("EventBusSurveyProjectId"), null));
    }
}
