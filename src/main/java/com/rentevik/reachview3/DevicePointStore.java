package com.rentevik.reachview3;

/** Named only by DefinitionFactory34, which builds it: the constructor it calls and nothing more. */
public final class DevicePointStore {
    public final DeviceStatusRepository deviceStatusRepository;
    public final ApiClient apiClient;

    public DevicePointStore(DeviceStatusRepository deviceStatusRepository, ApiClient apiClient) {
        this.deviceStatusRepository = deviceStatusRepository;
        this.apiClient = apiClient;
    }
}
