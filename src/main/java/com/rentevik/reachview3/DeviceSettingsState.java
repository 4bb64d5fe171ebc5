package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

/**
 * The NTRIP profile wizard store's state (DeviceSettingsStore). Bit i of mask set means argument
 * i + 1 takes its default: a new profile (Create), the mountpoint typed in (Manual), Idle, the
 * rest none.
 */
public final class DeviceSettingsState extends NTRIPProfileWizardState {
    /** The Bluetooth channel screen's IO user and settings as edited (DeviceSettingsMapper). */
    public final IOResourceUser ioResourceUser;
    public final Configuration.Bluetooth bluetooth;

    public DeviceSettingsState(NtripClientTarget target, NtripClientEditMode editMode, NTRIPProfile profile, NtripForm form,
            ProfileForm editedProfile, Configuration.NTRIPClient ntripClient, String mountpoint, DeviceSettingsScreenStatus status,
            int mask) {
        super((mask & 1) != 0 || target == null ? NtripClientTarget.Create.INSTANCE : target,
                (mask & 2) != 0 || editMode == null ? NtripClientEditMode.Manual.INSTANCE : editMode,
                (mask & 4) != 0 ? null : profile, (mask & 8) != 0 ? null : form, (mask & 16) != 0 ? null : editedProfile,
                (mask & 32) != 0 ? null : ntripClient, (mask & 64) != 0 ? null : mountpoint,
                (mask & 128) != 0 || status == null ? DeviceSettingsScreenStatus.Idle.INSTANCE : status);
        this.ioResourceUser = null;
        this.bluetooth = null;
    }

    /** The Bluetooth channel screen's state; mask bits 1, 2, 4 leave the IO user, the settings, the status (Idle) out. */
    public DeviceSettingsState(IOResourceUser ioResourceUser, Configuration.Bluetooth bluetooth, DeviceSettingsScreenStatus status, int mask) {
        super(NtripClientTarget.Create.INSTANCE, NtripClientEditMode.Manual.INSTANCE, null, null, null, null, null,
                (mask & 4) != 0 || status == null ? DeviceSettingsScreenStatus.Idle.INSTANCE : status);
        this.ioResourceUser = (mask & 1) != 0 ? null : ioResourceUser;
        this.bluetooth = (mask & 2) != 0 ? null : bluetooth;
    }

    /**
     * The TCP channel screen's state (IoSettingsState.TcpSettings) under the name
     * TcpSettingsFactory builds it by; mask bit 2 leaves the settings out.
     */
    public static final class TcpSettings extends IoSettingsState.TcpSettings {
        public TcpSettings(DeviceSettingsScreenStatus status, Configuration.TCP tcp, int mask) {
            super(status, (mask & 2) != 0 ? null : tcp);
        }
    }
}
