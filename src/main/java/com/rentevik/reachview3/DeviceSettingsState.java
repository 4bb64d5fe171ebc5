package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * The NTRIP profile wizard store's state (DeviceSettingsStore). Bit i of mask set means argument
 * i + 1 takes its default: a new profile (Create), the mountpoint typed in (Manual), Idle, the
 * rest none.
 */
public final class DeviceSettingsState extends NTRIPProfileWizardState {

    public DeviceSettingsState(NtripClientTarget target, NtripClientEditMode editMode, NTRIPProfile profile, NtripForm form,
            ProfileForm editedProfile, Configuration.NTRIPClient ntripClient, String mountpoint, DeviceSettingsScreenStatus status,
            int mask) {
        super((mask & 1) != 0 || target == null ? NtripClientTarget.Create.INSTANCE : target,
                (mask & 2) != 0 || editMode == null ? NtripClientEditMode.Manual.INSTANCE : editMode,
                (mask & 4) != 0 ? null : profile, (mask & 8) != 0 ? null : form, (mask & 16) != 0 ? null : editedProfile,
                (mask & 32) != 0 ? null : ntripClient, (mask & 64) != 0 ? null : mountpoint,
                (mask & 128) != 0 || status == null ? DeviceSettingsScreenStatus.Idle.INSTANCE : status);
    }
}
