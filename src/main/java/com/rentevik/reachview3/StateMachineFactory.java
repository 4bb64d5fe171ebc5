/*
 * Creates a StateMachine from a SurveyPointsLoader and a SurveyPointEventHandler fetched from the
 * receiver.
 */
package com.rentevik.reachview3;

public final class StateMachineFactory extends ub3 implements bb3 {
    public static final StateMachineFactory INSTANCE = new StateMachineFactory();

    public StateMachineFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // SurveyPointsLoaderFactory constructs the first dependency, and both lookups pass a null
        // qualifier.
        return new StateMachine((SurveyPointsLoader) scope.c(fc3.a(SurveyPointsLoader.class), null, null), (SurveyPointEventHandler) scope.c(fc3.a(SurveyPointEventHandler.class), null, null));
    }
}
