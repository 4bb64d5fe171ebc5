package com.rentevik.reachview3;

/**
 * The rollout flag checks, as declared by FeatureToggle.
 */
public interface RolloutFeatureFlags extends FeatureToggle {
}
