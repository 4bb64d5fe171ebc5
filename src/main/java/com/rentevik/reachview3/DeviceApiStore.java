package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.info.DeviceInfo;
import com.rentevik.reachview3.entities.device.info.UpdaterInfo;

import kotlin.jvm.functions.Function1;

/**
 * The connected receiver's firmware: its /info/ paired with its updater's /updater/ (the
 * available version the update banner offers), read on request.
 */
public final class DeviceApiStore {
    public final ApiClient apiClient;
    public final DeviceStatusRepository deviceStatusRepository;

    public DeviceApiStore(ApiClient apiClient, DeviceStatusRepository deviceStatusRepository) {
        this.apiClient = apiClient;
        this.deviceStatusRepository = deviceStatusRepository;
    }

    /** One pair of the receiver's info and its updater info; an error while none is connected. */
    @SuppressWarnings("unchecked")
    public final xz2<ValuePair<DeviceInfo, Loadable<UpdaterInfo>>> deviceAndUpdater() {
        if (deviceStatusRepository.getConnectedDeviceType() == null) {
            return ActionResult.error(new IllegalStateException("No receiver connected"));
        }
        ActionResult<DeviceInfo> info = apiClient.call(new Function1<DeviceApi, ActionResult<DeviceInfo>>() {
            @Override
            public ActionResult<DeviceInfo> invoke(DeviceApi api) {
                return api.events();
            }
        });
        ActionResult<UpdaterInfo> updater = apiClient.call(new Function1<DeviceApi, ActionResult<UpdaterInfo>>() {
            @Override
            public ActionResult<UpdaterInfo> invoke(DeviceApi api) {
                return api.getUpdaterInfo();
            }
        });
        return ActionResult.combineLatest(info, updater, DeviceUpdaterCombiner.INSTANCE);
    }
}
