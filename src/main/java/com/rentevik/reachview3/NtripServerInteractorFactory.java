/*
 * Builds an NtripServerInteractor from a DeviceStatusRepository, a SurveyController and a
 * MessageSink looked up on the receiver.
 */
package com.rentevik.reachview3;

public final class NtripServerInteractorFactory extends ub3 implements bb3 {
    public static final NtripServerInteractorFactory INSTANCE = new NtripServerInteractorFactory();

    public NtripServerInteractorFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // DeviceStatusRepository comes first here, whereas IoSettingsRepositoryFactory requests
        // SurveyController first; the lookups follow each constructor's argument order.
        return new NtripServerInteractor((DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null), (SurveyController) scope.c(fc3.a(SurveyController.class), null, null), (MessageSink) scope.c(fc3.a(MessageSink.class), null, null));
    }
}
