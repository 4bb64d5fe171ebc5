/*
 * Stateless mapper that ignores its input and always yields a screen-status change to
 * Disconnected; the shared INSTANCE serves every call.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

public final class DisconnectedStatusMapper<T, R> implements Mapper {

    public static final DisconnectedStatusMapper INSTANCE = new DisconnectedStatusMapper();

    @Override
    public Object apply(Object it) {
        return new NtripClientResult.ScreenStatusChanged(DeviceSettingsScreenStatus.Disconnected.INSTANCE);
    }
}
