package com.rentevik.reachview3;

/**
 * Makes a T from what the implementer holds (e.g. a project's last used CRS, an imported point).
 */
public interface CrsFactory<T> {
    Loadable<T> create();
}
