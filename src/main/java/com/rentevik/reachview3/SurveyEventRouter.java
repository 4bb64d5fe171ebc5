/*
 * For text-input survey events, returns the repository's connection-state stream filtered by
 * NotConnectedPredicate, mapped with StakeoutMapper and observed on the main thread. Every other
 * event yields null.
 */
package com.rentevik.reachview3;

public final class SurveyEventRouter implements EventHandler {
    public final DeviceStatusRepository repository;

    public SurveyEventRouter(DeviceStatusRepository deviceStatusRepository) {
        this.repository = deviceStatusRepository;
    }

    @Override
    public ActionResult handle(State state, State state2, Action2 event) {
        MapState mapState = (MapState)state;
        MapState mapState2 = (MapState)state2;
        return ((SurveyEvent) event instanceof SurveyEvent.TextInput ? this.repository.connectionState.filter(NotConnectedPredicate.INSTANCE).map(StakeoutMapper.INSTANCE).observeOn(Schedulers.mainThread()) : null);
    }
}
