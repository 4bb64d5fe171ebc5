package com.rentevik.reachview3;

/**
 * The flag store of one package, which FlagValue instances read from.
 */
public final class PackageFlagValue {
    public final PackageNames packageNames;

    public PackageFlagValue(PackageNames packageNames) {
        this.packageNames = packageNames;
    }
}
