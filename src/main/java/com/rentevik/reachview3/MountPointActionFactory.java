package com.rentevik.reachview3;

/**
 * A mountpoint picked from the caster's list as the wizard store's action.
 */
public final class MountPointActionFactory implements xa3<String, Action2> {
    public static final MountPointActionFactory INSTANCE = new MountPointActionFactory();

    @Override
    public Action2 p(String mountpoint) {
        return new DeviceSettingsAction.DeviceUpdated("mountpoint", mountpoint);
    }
}
