package com.rentevik.reachview3;

/**
 * Definition of the stakeout store's messages to the receiver and the map: the connection, the live
 * receiver's controller, the demo receiver and the map's mode channel.
 */
public final class SurveyMessageHandlerDefinition extends ub3 implements bb3 {
    public static final SurveyMessageHandlerDefinition INSTANCE = new SurveyMessageHandlerDefinition();

    public SurveyMessageHandlerDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new SurveyMessageHandler((DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null),
                (NavigationController) scope.c(fc3.a(NavigationController.class), null, null),
                (RoverStreamsPresenter) scope.c(fc3.a(RoverStreamsPresenter.class), null, null),
                (EventChannels) scope.c(fc3.a(EventChannels.class), null, null));
    }
}
