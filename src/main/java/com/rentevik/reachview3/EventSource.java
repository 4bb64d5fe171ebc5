/*
 * Base class holding an enabled flag set at construction and a list of Cancellable entries.
 */
package com.rentevik.reachview3;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class EventSource {
    /**
     * The list is copy-on-write, so it can be iterated while other threads add or remove entries.
     */
    public CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    public boolean enabled;

    public EventSource(boolean enabled) {
        this.enabled = enabled;
    }
}
