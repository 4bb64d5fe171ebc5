/*
 * A contract for a flag that reports whether it is enabled and whether its rollout is enabled.
 */
package com.rentevik.reachview3;

public interface FeatureToggle {
    boolean isEnabled();

    boolean isRolloutEnabled();
}
