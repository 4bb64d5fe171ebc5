package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * What NTRIPProfileWizardRenderer shows: the status, the profile (its fields fill the form until
 * a form was saved: editedProfile), the receiver's client settings to offer applying and the
 * mountpoint picked from the caster's list.
 */
public class NTRIPProfileWizardState extends NtripClientState {
    public final DeviceSettingsScreenStatus status;
    public final ProfileForm editedProfile;
    public final Configuration.NTRIPClient ntripClient;
    public final String mountpoint;

    public NTRIPProfileWizardState(NtripClientTarget target, NtripClientEditMode editMode, NTRIPProfile profile, NtripForm form,
            ProfileForm editedProfile, Configuration.NTRIPClient ntripClient, String mountpoint, DeviceSettingsScreenStatus status) {
        super(target, editMode, profile, form);
        this.status = status;
        this.editedProfile = editedProfile;
        this.ntripClient = ntripClient;
        this.mountpoint = mountpoint;
    }
}
