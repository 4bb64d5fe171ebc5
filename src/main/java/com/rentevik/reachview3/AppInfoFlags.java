/*
 * Reports a false-by-default boolean flag read from the flag store of the measurement package, and
 * always reports that the flag is compiled in.
 */
package com.rentevik.reachview3;

/**
 * Reads the measurement.service.use_appinfo_modified flag.
 */
public final class AppInfoFlags implements FlagProvider {
  public static final FlagValue<Boolean> appInfoFlag = FlagValue.create(new PackageFlagValue(PackageNames.forPackage("com.google.android.gms.measurement")), "measurement.service.use_appinfo_modified", false);

  @Override
  public final boolean getFlagValue() {
    return appInfoFlag.get();
  }

  @Override
  public final boolean isCompiled() {
    return true;
  }
}
