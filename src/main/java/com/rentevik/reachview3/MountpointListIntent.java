package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.mountpoints.Mountpoint;
import com.rentevik.reachview3.entities.device.mountpoints.NTRIPMountpointListError;

import java.util.List;

/**
 * What the caster's mountpoint list sends to its view model (Load, Refresh, Select, Back), and the
 * effect handler's answers (the list, or why it could not be had). The view model takes each as
 * its action.
 */
public abstract class MountpointListIntent implements ImportEvent, Action2 {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class Load extends MountpointListIntent {
        public final String address;
        public final Integer port;

        public Load(String address, Integer port) {
            this.address = address;
            this.port = port;
        }
    }

    public static final class Refresh extends MountpointListIntent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Select extends MountpointListIntent {
        public final String mountpoint;

        public Select(String mountpoint) {
            this.mountpoint = mountpoint;
        }
    }

    public static final class Back extends MountpointListIntent {
        public static final Back INSTANCE = new Back();
    }

    public static final class Loaded extends MountpointListIntent {
        public final List<Mountpoint> mountpoints;

        public Loaded(List<Mountpoint> mountpoints) {
            this.mountpoints = mountpoints;
        }
    }

    public static final class Failed extends MountpointListIntent {
        public final NTRIPMountpointListError error;

        public Failed(NTRIPMountpointListError error) {
            this.error = error;
        }
    }
}
