/*
 * Exposes one boolean flag that defaults to true; isDeepLinkFromBowEnabled reads its current value
 * through FlagValue.get on every call.
 */
package com.rentevik.reachview3;

public final class DeepLinkFeatureFlag implements FlagProvider {
    public static final FlagValue<Boolean> DEEP_LINK_FROM_BOW_FLAG = FlagValue.createBoolean(new PackageFlagValue(PackageNames.forPackage("com.google.android.gms.measurement")), "measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

    @Override
    public final boolean isDeepLinkFromBowEnabled() {
        return DEEP_LINK_FROM_BOW_FLAG.get().booleanValue();
    }
}
