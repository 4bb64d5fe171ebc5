/*
 * Maps each incoming Boolean to the repository's current device type; the Boolean's value plays no
 * part in the result.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceType;

public final class DeviceTypeMapper<T, R> implements ValueMapper {
    public final DeviceRepository repository;

    public DeviceTypeMapper(DeviceRepository deviceRepository) {
        this.repository = deviceRepository;
    }

    @Override
    public Object map(Object obj) {
        Boolean value = (Boolean) obj;
        DeviceType deviceType = this.repository.deviceTypeSource.getValue();
        // A null current value is replaced by UNKNOWN_DEVICE, so map never returns null.
        if (deviceType == null) {
            deviceType = DeviceType.UNKNOWN_DEVICE;
        }
        return deviceType;
    }
}
