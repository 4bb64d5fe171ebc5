/*
 * Singleton function object standing for the ScreenStatusChanged constructor: invoke casts its one
 * argument to DeviceSettingsScreenStatus and builds the action with a null configuration.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

public final class DeviceSettingsStatusConstructor extends MethodReferenceBase implements Transform {
    public static final DeviceSettingsStatusConstructor INSTANCE = new DeviceSettingsStatusConstructor();

    public DeviceSettingsStatusConstructor() {
        // Arity 1 plus the constructor signature describe the referenced target, which takes a
        // screen status and a serial configuration.
        super(1, DeviceSettingsAction.ScreenStatusChanged.class, "<init>", "<init>(Lcom/rentevik/reachview3/entities/device/DeviceSettingsScreenStatus;Lcom/rentevik/reachview3/entities/device/configuration/Configuration$Serial;)V", 0);
    }

    @Override // com.rentevik.reachview3.Transform
    public Object invoke(Object obj) {
        // Any non-status argument fails the cast with ClassCastException.
        return new DeviceSettingsAction.ScreenStatusChanged((DeviceSettingsScreenStatus) obj, null, 2);
    }
}
