package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

/**
 * A profile chosen in the list (its radio button) as the Select intent.
 */
public final class ProfileIntentMapper implements Mapper<NTRIPProfile, NtripProfileListIntent> {
    public static final ProfileIntentMapper INSTANCE = new ProfileIntentMapper();

    @Override
    public NtripProfileListIntent apply(NTRIPProfile profile) {
        return new NtripProfileListIntent.Select(profile);
    }
}
