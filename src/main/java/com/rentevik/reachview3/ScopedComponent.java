package com.rentevik.reachview3;

/**
 * Combines IndexedSource with Subscription and declares no members of its own.
 */
public interface ScopedComponent<T> extends IndexedSource<T>, Subscription {}
