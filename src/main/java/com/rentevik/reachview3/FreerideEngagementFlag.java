/*
 * Feature that always reports itself available and reads its enabled state from a static boolean
 * FlagValue scoped to the measurement package.
 */
package com.rentevik.reachview3;

public final class FreerideEngagementFlag implements FreerideEngagementFeature {
    public static final FlagValue<Boolean> freerideEngagementFix = FlagValue.ofBoolean(new PackageFlagValue(PackageNames.forPackage("com.google.android.gms.measurement")), "measurement.client.freeride_engagement_fix", true);

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isFixEnabled() {
        return freerideEngagementFix.getValue().booleanValue();
    }
}
