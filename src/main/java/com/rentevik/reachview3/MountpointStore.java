package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.mountpoints.Mountpoint;

import java.util.List;

/**
 * The mountpoints of the caster as loaded, which a search narrows.
 */
public final class MountpointStore {
    public final List<Mountpoint> mountpoints;

    public MountpointStore(List<Mountpoint> mountpoints) {
        this.mountpoints = mountpoints;
    }
}
