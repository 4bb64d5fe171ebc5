package com.rentevik.reachview3;

/**
 * Where the main activity's component finds the router of the bottom tabs (the root scope's
 * Handle).
 */
public interface NavigationStateSource {
    fz3 getTabRouter();
}
