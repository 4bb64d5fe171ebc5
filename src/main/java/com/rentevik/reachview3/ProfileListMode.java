package com.rentevik.reachview3;

/**
 * How the NTRIP profile wizard takes its mountpoint (NtripClientEditMode): typed in (ManualInput)
 * or picked from the caster's list.
 */
public interface ProfileListMode {
    interface ManualInput extends ProfileListMode {
    }
}
