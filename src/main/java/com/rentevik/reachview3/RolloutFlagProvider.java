/*
 * Feature flags whose rollout check reads a boolean flag scoped to the Google Play services
 * measurement package, defaulting to true, while isEnabled always returns true.
 */
package com.rentevik.reachview3;

public final class RolloutFlagProvider implements RolloutFeatureFlags {
    public static final FlagValue<Boolean> rolloutFlag = FlagValue.create(new PackageFlagValue(PackageNames.forPackage("com.google.android.gms.measurement")), "measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean isRolloutEnabled() {
        return rolloutFlag.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
