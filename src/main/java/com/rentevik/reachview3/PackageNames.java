/*
 * Wraps a package name. forPackage and of both build a new instance with the name unchanged.
 */
package com.rentevik.reachview3;

/**
 * Names the package whose flags are read.
 */
public final class PackageNames {
    public final String packageName;

    public PackageNames(String packageName) {
        this.packageName = packageName;
    }

    public static PackageNames forPackage(String packageName) {
        return new PackageNames(packageName);
    }

    /**
     * of only forwards to forPackage.
     */
    public static PackageNames of(String packageName) {
        return forPackage(packageName);
    }
}
