/*
 * Builds a RoverStreamsPresenter from nine values, one per collaborator class. Each value is
 * obtained through the receiver and cast to its class, so a value of the wrong type fails with
 * ClassCastException before construction.
 */
package com.rentevik.reachview3;

public final class RoverStreamsPresenterDefinition extends ub3 implements bb3 {
    public static final RoverStreamsPresenterDefinition INSTANCE = new RoverStreamsPresenterDefinition();

    public RoverStreamsPresenterDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        // The receiver must be a gw3 and the second argument a zv3; the second is not read after
        // its cast.
        zv3 $noName_0 = (zv3) it;
        // Arguments follow the RoverStreamsPresenter constructor order.
        return new RoverStreamsPresenter((DeviceStatusRepository) $this$single.c(fc3.a(DeviceStatusRepository.class), null, null), (ConfigSink) $this$single.c(fc3.a(ConfigSink.class), null, null), (JsonCallback3) $this$single.c(fc3.a(JsonCallback3.class), null, null), (StakeoutRawDataHandler) $this$single.c(fc3.a(StakeoutRawDataHandler.class), null, null), (JsonLocationRequest) $this$single.c(fc3.a(JsonLocationRequest.class), null, null), (SolutionStatusSource) $this$single.c(fc3.a(SolutionStatusSource.class), null, null), (SendSource) $this$single.c(fc3.a(SendSource.class), null, null), (NetworkStatusParser) $this$single.c(fc3.a(NetworkStatusParser.class), null, null), (JsonResponse) $this$single.c(fc3.a(JsonResponse.class), null, null));
    }
}
