package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * The mountpoint list's navigation: Back closes it in the container the NTRIP profile screens are
 * shown in.
 */
public final class MountPointErrorHandler implements Reducer<MountpointListIntent, NtripMountpointListState> {
    public final ErrorListViewModel navigator;

    public MountPointErrorHandler(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends MountpointListIntent> reduce(NtripMountpointListState state, NtripMountpointListState newState, MountpointListIntent action) {
        if (action instanceof MountpointListIntent.Back) {
            Handle screen = navigator.find(ScreenLayer.ntrip);
            if (screen != null) {
                screen.dismiss();
            }
        }
        return null;
    }
}
