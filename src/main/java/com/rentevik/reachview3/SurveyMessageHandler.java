package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.ScannedDevice;

/**
 * The stakeout store's messages to the receiver (the sixth of SurveyStore's middlewares, which the
 * store calls its selection reducer): a loaded target (StakeoutLoaded) starts the receiver's
 * navigation to it ("rv3: start navigation"), a dismissal (DismissRequest: the sheet closes or
 * moves to another point) stops it ("rv3: stop navigation"). The demo receiver simulates the
 * navigation itself (RoverStreamsPresenter); a real one is told through its live channel
 * (NavigationController). A move to another point (TextUpdate) hands the stakeout to that point's
 * sheet, as the point sheet's stake-out button does (ModeCommand.Stakeout). It answers with no
 * further action.
 */
public final class SurveyMessageHandler implements EventHandler {
    public final DeviceStatusRepository repository;
    public final NavigationController controller;
    public final RoverStreamsPresenter demo;
    public final EventChannels channels;

    public SurveyMessageHandler(DeviceStatusRepository repository, NavigationController controller, RoverStreamsPresenter demo,
            EventChannels channels) {
        this.repository = repository;
        this.controller = controller;
        this.demo = demo;
        this.channels = channels;
    }

    @Override
    public ActionResult handle(State state, State newState, Action2 action) {
        if (action instanceof SurveyEvent.StakeoutLoaded) {
            receiver().onUpdate(((SurveyEvent.StakeoutLoaded) action).value);
        } else if (action instanceof SurveyEvent.DismissRequest) {
            receiver().onReset();
        } else if (action instanceof SurveyEvent.TextUpdate) {
            channels.events.b(new ModeCommand.Stakeout(((SurveyEvent.TextUpdate) action).value));
        }
        return null;
    }

    private StateListener3 receiver() {
        Pair2<ConnectionState2, ScannedDevice> connection = repository.connectionState.latest();
        ScannedDevice device = connection != null ? connection.second : null;
        return device != null && device.connectionType == DeviceConnectionType.DEMO ? demo : controller;
    }
}
