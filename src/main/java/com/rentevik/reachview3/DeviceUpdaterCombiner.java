/*
 * Combines a device-info value and an updater-info value into one pair, wrapping the updater in
 * LoadedValue so the pair holds (device, loaded updater).
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.info.DeviceInfo;
import com.rentevik.reachview3.entities.device.info.UpdaterInfo;

public final class DeviceUpdaterCombiner<T1, T2, R> implements TwoArgFunction {

    public static final DeviceUpdaterCombiner INSTANCE = new DeviceUpdaterCombiner<>();

    @Override
    public Object apply(Object first, Object second) {
        // The casts throw ClassCastException if the arguments arrive in the other order or with
        // other types.
        DeviceInfo device = (DeviceInfo) first;
        UpdaterInfo updater = (UpdaterInfo) second;
        LoadedValue loaded = new LoadedValue<>(updater);
        return new ValuePair<>(device, loaded);
    }
}
