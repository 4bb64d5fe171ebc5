/*
 * Reports whether instance-id use is disabled, read from a package-scoped flag, and reports itself
 * as enabled in every case.
 */
package com.rentevik.reachview3;

public final class FirebaseIntegrationFlags implements InstanceIdSwitch {
    public static final FlagValue<Boolean> disableInstanceIdFlag;

    @Override
    public final boolean isInstanceIdDisabled() {
        return disableInstanceIdFlag.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    static {
        // The flag lives in the measurement package's namespace and defaults to false when nothing
        // overrides it.
        disableInstanceIdFlag = FlagValue.create(new PackageFlagValue(PackageNames.of("com.google.android.gms.measurement")), "measurement.integration.disable_firebase_instance_id", false);
    }
}
