package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

/**
 * What the NTRIP client's effects read of the wizard state: the profile, its name and the client
 * form, besides the target and mode.
 */
public class NtripClientState extends NtripProfileState {
    public final NTRIPProfile profile;
    public final String profileName;
    public final NtripForm form;

    public NtripClientState(NtripClientTarget target, NtripClientEditMode editMode, NTRIPProfile profile, NtripForm form) {
        super(target, editMode);
        this.profile = profile;
        this.profileName = profile != null ? profile.getProfileName() : null;
        this.form = form;
    }
}
