/*
 * Groups three collaborators into one holder: a connection marker, a store of listener entries and
 * an observer registry. Each is set once at construction and never reassigned.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;

public class DeviceConnectionDependencies {

    @NonNull public final ImportSourceMarker connection;
    @NonNull public final ItemStore<ListenerEntry> listeners;
    @NonNull public final ObserverRegistry tracker;

    public DeviceConnectionDependencies(@NonNull ImportSourceMarker connection, @NonNull ItemStore<ListenerEntry> listeners, @NonNull ObserverRegistry tracker) {
        this.connection = connection;
        this.listeners = listeners;
        this.tracker = tracker;
    }
}
