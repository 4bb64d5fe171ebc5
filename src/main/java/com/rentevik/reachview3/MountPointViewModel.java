package com.rentevik.reachview3;

/**
 * The mountpoint list's view model as its DI definition builds it (MountpointViewModel).
 */
public final class MountPointViewModel extends MountpointViewModel {
    public MountPointViewModel(MountPointErrorHandler errorHandler, MountPointEffectHandler effectHandler) {
        super(errorHandler, effectHandler);
    }
}
