package com.rentevik.reachview3;

/**
 * A measurement feature flag that answers whether its feature is on.
 */
public interface FeatureFlag {
    boolean isEnabled();
}
