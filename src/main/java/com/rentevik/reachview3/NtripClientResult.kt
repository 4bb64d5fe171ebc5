package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.NTRIPProfile

/**
 * The NTRIP profile wizard's actions as its profile reducer takes and answers them.
 */
sealed class NtripClientResult : Action2 {
    /** The wizard opened for a target; the reducer looks the profile up. */
    data class Loaded(val target: NtripClientTarget) : NtripClientResult()

    /** The profile the wizard edits or copies, null for a new one. */
    data class Ready(val profile: NTRIPProfile?) : NtripClientResult()

    data class Deleted(val id: String) : NtripClientResult()

    object Cleared : NtripClientResult()

    data class Submit(val form: NtripProfileInput) : NtripClientResult()

    data class Saved(val profile: NtripProfileInput) : NtripClientResult()

    data class SavedAsNew(val profile: NtripProfileInput) : NtripClientResult()
}
