package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.NTRIPProfile
import java.util.Date
import java.util.UUID

/**
 * The NTRIP profile wizard's form as typed: every field as text (port too), the mount point and
 * the "send position to base" switch.
 */
data class NtripProfileInput(
    val name: String,
    val address: String,
    val port: String,
    val username: String,
    val password: String,
    val mountpoint: String,
    val useTls: Boolean
) : ProfileForm {
    /** A new profile (new id, created now) from the form; blank name, user or password stay unset. */
    fun toNtripProfile(): NTRIPProfile = NTRIPProfile(
        UUID.randomUUID().toString(), name.trim().takeIf { it.isNotBlank() }, address.trim(),
        port.toIntOrNull() ?: 0, username.takeIf { it.isNotBlank() }, password.takeIf { it.isNotBlank() },
        mountpoint, useTls, "RTCM3", Date(), false
    )
}

/** The profile as the wizard's form shows it. */
fun NTRIPProfile.toUiModel(): NtripProfileInput = NtripProfileInput(
    profileName.orEmpty(), address.orEmpty(), port.toString(), username.orEmpty(), password.orEmpty(),
    mountPoint.orEmpty(), sendPositionToBase
)
