package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.mountpoints.Mountpoint;
import com.rentevik.reachview3.entities.device.mountpoints.NTRIPMountpointListError;

import java.util.ArrayList;

/**
 * Interface to retrieve the list of mountpoints.
 */
public interface MountpointSource {

    /**
     * Returns the list of mountpoints.
     *
     * @return the list of mountpoints or an error.
     */
    xz2<Result<NTRIPMountpointListError, ArrayList<Mountpoint>>> mountpoints();
}
