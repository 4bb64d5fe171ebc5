/*
 * Converts a DeviceSettingsScreenStatus into a DeviceSettingsAction.StatusUpdate, with a shared
 * FACTORY instance. apply casts its argument, so anything other than a DeviceSettingsScreenStatus
 * throws ClassCastException.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

public final class DeviceSettingsStateFactory extends FunctionReferenceImpl implements Consumer1 {
    public static final DeviceSettingsStateFactory FACTORY = new DeviceSettingsStateFactory();

    @Override
    public Object apply(Object o) {
        DeviceSettingsScreenStatus status = (DeviceSettingsScreenStatus) o;
        return new DeviceSettingsAction.StatusUpdate(status);
    }

    public DeviceSettingsStateFactory() {
        // Records an arity of one and names the StatusUpdate constructor as the referenced target.
        super(1, DeviceSettingsAction.StatusUpdate.class, "<init>", "<init>(Lcom/rentevik/reachview3/entities/device/DeviceSettingsScreenStatus;)V", 0);
    }
}
