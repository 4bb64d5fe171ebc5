/*
 * Combines IndexedSource and the Reactive Streams Subscription into one interface without adding
 * members.
 */
package com.rentevik.reachview3;

import org.reactivestreams.Subscription;

public interface ScopedComponent<T> extends IndexedSource<T>, Subscription {}
