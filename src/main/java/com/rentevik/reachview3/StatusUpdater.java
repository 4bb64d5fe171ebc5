package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

/**
 * Each status to the wizard as a StatusReceived action, through the interactor.
 */
public final class StatusUpdater<T, R> implements Mapper<DeviceSettingsScreenStatus, xz2<NtripServerWizardAction>> {
    public final SettingsStateMapper mapper;

    public StatusUpdater(SettingsStateMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public xz2<NtripServerWizardAction> apply(DeviceSettingsScreenStatus status) {
        return mapper.source.updateStatus(status);
    }
}
