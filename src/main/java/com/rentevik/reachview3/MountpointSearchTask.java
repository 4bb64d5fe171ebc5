/*
 * Callable that searches a MountpointStore's mountpoints for a text query. A blank query returns
 * the store's list unchanged. Any other query builds a new list holding the matches in their
 * original order, so an empty result is an empty list, not null.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.mountpoints.Mountpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MountpointSearchTask<V> implements Callable {
    public final String query;
    public final MountpointStore source;

    public MountpointSearchTask(MountpointStore deviceMountpointStore, String searchQuery) {
        this.source = deviceMountpointStore;
        this.query = searchQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        List<Mountpoint> list;
        if (StringExtensionsKt.isBlank(this.query)) {
            // This is the store's own list object, not a copy, so changes the caller makes to it
            // also change the store.
            list = this.source.mountpoints;
        } else {
            Iterable<Mountpoint> iterable = this.source.mountpoints;
            List<Mountpoint> collection = new ArrayList<>();
            // keeps mountpoints whose id or location contains the query, ignoring case
            for (Mountpoint mountpoint : iterable) {
                boolean matches;
                // The id is tested first and the location only when the id misses. For example,
                // the query "abc" matches id "XABCY" without reading the location, and a null
                // location never matches.
                if (!StringSearch.contains(mountpoint.id, this.query, true)) {
                    String location = mountpoint.location;
                    matches = location != null && StringSearch.contains(location, this.query, true);
                } else {
                    matches = true;
                }
                if (matches) {
                    collection.add(mountpoint);
                }
            }
            list = collection;
        }
        return list;
    }
}
