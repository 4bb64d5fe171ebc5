package com.rentevik.reachview3;

/**
 * Builds the point info sheet's SurveyPointUpdater from the map's panel channel and the routers.
 */
public final class SurveyPointUpdaterFactory extends ub3 implements bb3 {
    public static final SurveyPointUpdaterFactory INSTANCE = new SurveyPointUpdaterFactory();

    public SurveyPointUpdaterFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        return new SurveyPointUpdater((EventChannels) $this$single.c(fc3.a(EventChannels.class), null, null), (ErrorListViewModel) $this$single.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
