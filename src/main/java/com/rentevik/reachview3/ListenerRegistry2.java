/*
 * Keeps listeners in a copy-on-write set, so iterating tolerates concurrent changes.
 */
package com.rentevik.reachview3;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {
    public final Set<RegistryListener> listeners = new CopyOnWriteArraySet<>();
}
