/*
 * Maps a loaded device configuration to a Boolean. The result is true only when base corrections
 * come from an NTRIP client whose settings, converted to a profile, match the stored profile
 * according to CollectionUtils.isSameProfile.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * Tells whether a loaded configuration takes its base corrections from the given NTRIP profile.
 */
public final class NtripProfileMatcher<T, R> implements Mapper {
    public final NTRIPProfile profile;

    @Override
    public Object apply(Object o) {
        // A Loadable that holds no value yet yields false rather than failing.
        Configuration.Full profile = (Configuration.Full) ((Loadable) o).getValue();
        if (profile == null)
            return false;
        Configuration.IOConfiguration ioConfiguration = profile.correctionInput.baseCorrections;

        // Other input types yield false without comparing; for "ntripcli" with no client settings,
        // the stored profile is compared against null.
        if (Equality2.areEqual(ioConfiguration.ioType, "ntripcli"))
            return CollectionUtils.isSameProfile(
                this.profile,
                ioConfiguration.settings != null && ioConfiguration.settings.ntripClient != null ?
                    CollectionUtils.toProfile(ioConfiguration.settings.ntripClient) :
                    null
            );

        return false;
    }

    public NtripProfileMatcher(NTRIPProfile profile) {
        this.profile = profile;
    }
}
