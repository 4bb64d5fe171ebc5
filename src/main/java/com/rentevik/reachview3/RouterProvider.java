package com.rentevik.reachview3;

/**
 * Gives the router of its navigation level: the activity the tabs' router, a container fragment
 * the router of its own screens.
 */
public interface RouterProvider {
    fz3 getRouter();
}
