package com.rentevik.reachview3;

/**
 * A form of the NTRIP screens as typed (the profile wizard's NtripProfileInput, the client's
 * NtripForm).
 */
public interface ProfileForm {
}
