package com.rentevik.reachview3;

/** A listener kept in a ListenerRegistry2. */
public interface RegistryListener {
}
