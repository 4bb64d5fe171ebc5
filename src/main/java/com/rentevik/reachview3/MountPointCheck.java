package com.rentevik.reachview3;

/**
 * Lets through a mountpoint posted on the select-mountpoint bus that is not blank ("" clears it).
 */
public final class MountPointCheck implements ItemFilter2<String> {
    public static final MountPointCheck INSTANCE = new MountPointCheck();

    @Override
    public boolean matches(String mountpoint) {
        return !de3.h(mountpoint);
    }
}
