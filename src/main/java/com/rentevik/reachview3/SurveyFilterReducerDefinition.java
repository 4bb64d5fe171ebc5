package com.rentevik.reachview3;

/**
 * Definition of the stakeout store's guidance feed, over the receiver's stakeout data source.
 */
public final class SurveyFilterReducerDefinition extends ub3 implements bb3 {
    public static final SurveyFilterReducerDefinition INSTANCE = new SurveyFilterReducerDefinition();

    public SurveyFilterReducerDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new SurveyFilterReducer((DataSource) scope.c(fc3.a(DataSource.class), null, null));
    }
}
