package com.rentevik.reachview3;

/**
 * Tells whether the freeride engagement fix is on.
 */
public interface FreerideEngagementFeature {
    boolean isAvailable();

    boolean isFixEnabled();
}
