package com.rentevik.reachview3;

/**
 * The feature flag ConfigProvider hands out; with no flag service behind it the feature is off.
 */
public final class ConfigFactory implements FeatureFlag {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
