package com.rentevik.reachview3;

/**
 * The mountpoint list's status in the view model's state (one of the MountpointListState kinds);
 * Default is the state before the first request.
 */
public abstract class MountpointListStatus extends MountpointListState {

    public static final class Default {
        public static final MountpointListStatus INSTANCE = MountpointListState.Initial.INSTANCE;

        private Default() {
        }
    }
}
