/*
 * Holds the four status kinds. Each of them extends MountpointListStatus, the subclass of this
 * class that the view model's state holds. Initial and Loading carry no data and are singletons,
 * while Loaded and Failed carry the list or the error.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.mountpoints.Mountpoint;
import com.rentevik.reachview3.entities.device.mountpoints.NTRIPMountpointListError;

import java.util.List;

/**
 * What the mountpoint list shows: nothing yet, the request running, the caster's mountpoints, or
 * the failure (with a try-again button).
 */
public abstract class MountpointListState {

    @Override
    public String toString() {
        // Prints only the simple name, such as "Loaded", so logs show no list contents.
        return getClass().getSimpleName();
    }

    public static final class Initial extends MountpointListStatus {
        public static final Initial INSTANCE = new Initial();
    }

    public static final class Loading extends MountpointListStatus {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Loaded extends MountpointListStatus {
        /**
         * Whatever list the answer held; an empty list is still Loaded, and the adapter reports it
         * as empty.
         */
        public final List<Mountpoint> mountpoints;

        public Loaded(List<Mountpoint> mountpoints) {
            this.mountpoints = mountpoints;
        }
    }

    public static final class Failed extends MountpointListStatus {
        public final NTRIPMountpointListError error;

        public Failed(NTRIPMountpointListError error) {
            this.error = error;
        }
    }
}
