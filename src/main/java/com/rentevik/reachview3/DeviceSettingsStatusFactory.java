/*
 * Turns each incoming DeviceSettingsStatus into a SettingsEvent2.StatusUpdate event, presenting
 * itself to its FunctionReference base as that event's one-argument constructor.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.status.DeviceSettingsStatus;

public final class DeviceSettingsStatusFactory extends FunctionReference implements Transform {
    /**
     * apply keeps no state, so this one shared instance serves every caller.
     */
    public static final DeviceSettingsStatusFactory INSTANCE = new DeviceSettingsStatusFactory();

    @Override
    public Object apply(Object o) {
        DeviceSettingsStatus p1 = (DeviceSettingsStatus) o;
        return new SettingsEvent2.StatusUpdate(p1);
    }

    public DeviceSettingsStatusFactory() {
        super(1, SettingsEvent2.StatusUpdate.class, "<init>",
                "<init>(Lcom/rentevik/reachview3/entities/device/status/DeviceSettingsStatus;)V", 0);
    }
}
