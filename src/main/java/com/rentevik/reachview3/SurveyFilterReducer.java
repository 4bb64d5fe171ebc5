package com.rentevik.reachview3;

/**
 * The stakeout store's feed of the receiver's guidance (the fifth of SurveyStore's middlewares;
 * its factory called it SurveyStateReducer, the name of the map screen's own reducer): once the
 * sheet names its point (TextInput), every stakeout status the receiver (or the demo receiver)
 * broadcasts comes back as StakeoutSelected, on the main thread.
 */
public final class SurveyFilterReducer implements EventHandler {
    public final DataSource dataSource;

    public SurveyFilterReducer(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public ActionResult handle(State state, State newState, Action2 action) {
        return action instanceof SurveyEvent.TextInput
                ? dataSource.stakeoutData.map(new FunctionApplyAdapter(StakeoutWrapper.INSTANCE)).observeOn(Schedulers.mainThread())
                : null;
    }
}
