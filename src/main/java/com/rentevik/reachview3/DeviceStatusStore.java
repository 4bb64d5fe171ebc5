package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The connected receiver's model for screens that depend on it (the antenna wizard fixes the
 * model while a receiver is connected): a value while one is connected, nothing otherwise.
 */
public final class DeviceStatusStore {
    public final DeviceStatusRepository repository;

    public DeviceStatusStore(DeviceStatusRepository repository) {
        this.repository = repository;
    }

    /** The connected receiver's type now, or null. */
    public final DeviceType getConnectedDeviceType() {
        return repository.getConnectedDeviceType();
    }

    /** The connected receiver's type, or NoneOption, at once and on every connection change. */
    public final xz2<Loadable<DeviceType>> connectedDeviceType() {
        return xz2.wrap(Observable.wrap(repository.connectionState).map(new Function<Pair2<ConnectionState2, ScannedDevice>, Loadable<DeviceType>>() {
            @Override
            public Loadable<DeviceType> apply(Pair2<ConnectionState2, ScannedDevice> state) {
                ScannedDevice device = state.second;
                return state.first == ConnectionState.CONNECTED && device != null ? new LoadedValue<>(device.deviceType) : NoneOption.NONE;
            }
        }));
    }
}
