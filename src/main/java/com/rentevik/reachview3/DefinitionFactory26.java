/*
 * Builds a ProjectViewModel in n from a SurveyProjectIdSource, a SurveyStateReducer and a
 * SurveyActionHandler, each fetched by class through c on the receiver, left to right.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory26 extends ub3 implements bb3 {
    public static final DefinitionFactory26 INSTANCE = new DefinitionFactory26();

    public DefinitionFactory26() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // DefinitionFactory32 and 38 construct the first two of these argument types.
        return new ProjectViewModel((SurveyProjectIdSource) $this$single.c(fc3.a(SurveyProjectIdSource.class), null, null), (SurveyStateReducer) $this$single.c(fc3.a(SurveyStateReducer.class), null, null), (SurveyActionHandler) $this$single.c(fc3.a(SurveyActionHandler.class), null, null));
    }
}
