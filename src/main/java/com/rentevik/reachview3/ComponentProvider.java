/*
 * Looks up components by class, one or a set, directly or through a Provider2.
 */
package com.rentevik.reachview3;

import java.util.Set;

public interface ComponentProvider {
    <T> T get(Class<T> cls);

    <T> Set<T> getAll(Class<T> cls);

    <T> Provider2<T> getProvider(Class<T> cls);

    <T> Provider2<Set<T>> getAllProvider(Class<T> cls);
}
