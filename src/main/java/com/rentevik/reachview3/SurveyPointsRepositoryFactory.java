/*
 * Container definition whose n looks up PointEvents in the receiver scope without a qualifier and
 * wraps it in a new SurveyPointsRepository on every call.
 */
package com.rentevik.reachview3;

/**
 * Builds the point info sheet's SurveyPointsRepository from the point channels.
 */
public final class SurveyPointsRepositoryFactory extends ub3 implements bb3 {
    public static final SurveyPointsRepositoryFactory INSTANCE = new SurveyPointsRepositoryFactory();

    public SurveyPointsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        return new SurveyPointsRepository((PointEvents) $this$single.c(fc3.a(PointEvents.class), null, null));
    }
}
