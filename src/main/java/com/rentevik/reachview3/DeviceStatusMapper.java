/*
 * Ignores its input and returns two events concatenated in order: first a Disconnected status
 * change, then ConfigLoaded with the owner repository's configuration, which is read each time
 * apply runs.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

import java.util.Arrays;

public final class DeviceStatusMapper<T, R> implements Mapper {

    @Override
    public Object apply(Object input) {
        return CollectionUtils.concat(Arrays.asList(
                ActionResult.just(new SettingsEvent2.StatusChanged(DeviceSettingsScreenStatus.Disconnected.INSTANCE)),
                ActionResult.just(new SettingsEvent2.ConfigLoaded(this.owner.repository.getConfiguration()))
        ));
    }

    public final DeviceSettingsProcessor owner;

    public DeviceStatusMapper(DeviceSettingsProcessor owner) {
        this.owner = owner;
    }
}
