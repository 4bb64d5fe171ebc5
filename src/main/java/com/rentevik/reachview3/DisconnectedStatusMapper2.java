/*
 * Maps any input pair to a DisconnectedUpdate carrying the Disconnected screen status; the pair's
 * contents never affect the result.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

public final class DisconnectedStatusMapper2<T, R> implements Mapper {
    public static final DisconnectedStatusMapper2 instance = new DisconnectedStatusMapper2<>();

    @Override
    public Object apply(Object value) {
        Pair2 it = (Pair2) value;
        return new SettingsMessages.DisconnectedUpdate(DeviceSettingsScreenStatus.Disconnected.INSTANCE);
    }
}
