package com.rentevik.reachview3;

/**
 * The status overview's view model under the name its DI definition (StatusOverviewServiceFactory)
 * builds.
 */
public final class StatusOverviewPresenter extends StatusOverviewViewModel {
    public StatusOverviewPresenter(StatusOverviewStore store, DeviceRepository repository, TapHintEffectHandler tapHintEffectHandler) {
        super(store, repository, tapHintEffectHandler);
    }
}
