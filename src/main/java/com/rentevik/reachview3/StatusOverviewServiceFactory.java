/*
 * Builds a StatusOverviewPresenter from a StatusOverviewStore, a DeviceRepository and a
 * TapHintEffectHandler.
 */
package com.rentevik.reachview3;

public final class StatusOverviewServiceFactory extends ub3 implements bb3 {
    public static final StatusOverviewServiceFactory INSTANCE = new StatusOverviewServiceFactory();

    public StatusOverviewServiceFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // StatusOverviewStoreFactory, DeviceStatusFactory and TapHintPrefsFactory construct these
        // three types in that order, and each is requested here by class alone.
        return new StatusOverviewPresenter((StatusOverviewStore) scope.c(fc3.a(StatusOverviewStore.class), null, null), (DeviceRepository) scope.c(fc3.a(DeviceRepository.class), null, null), (TapHintEffectHandler) scope.c(fc3.a(TapHintEffectHandler.class), null, null));
    }
}
