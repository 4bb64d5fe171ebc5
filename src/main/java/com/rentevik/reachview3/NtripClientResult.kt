package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.NTRIPProfile
import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus

/**
 * The NTRIP profile wizard's actions as its profile reducer takes and answers them. The wizard's
 * store (DeviceSettingsStore) runs on DeviceSettingsAction: its Init is Loaded, Apply (a confirmed
 * delete) Deleted and Save Submit; the answers are the store's DevicesLoaded (Ready), SettingsLoaded
 * (Saved) and Close (Cleared) actions.
 */
interface NtripClientResult : Action2 {
    /** The wizard opened for a target; the reducer looks the profile up. */
    interface Loaded : NtripClientResult {
        val target: NtripClientTarget
    }

    interface Deleted : NtripClientResult {
        val id: String
    }

    interface Submit : NtripClientResult {
        val form: NtripProfileInput
    }

    /** The profile the wizard edits or copies, null for a new one. */
    class Ready(profile: NTRIPProfile?) : DeviceSettingsAction.DevicesLoaded(profile)

    class Saved(profile: NtripProfileInput) : DeviceSettingsAction.SettingsLoaded(profile)

    class SavedAsNew(profile: NtripProfileInput) : DeviceSettingsAction.SettingsLoaded(profile)

    /** The wizard's screen status changed (DisconnectedStatusMapper: the receiver is gone). */
    class ScreenStatusChanged(status: DeviceSettingsScreenStatus) : DeviceSettingsAction.StatusChanged(status)

    companion object {
        /** The profile is gone (deleted, or saved as a copy): the wizard closes. */
        @JvmField
        val Cleared: NtripClientResult = DeviceSettingsAction.Close.INSTANCE

        /** The NTRIP client took the profile; Done: the apply ended (either way). */
        @JvmField
        val Applied: NtripClientResult = DeviceSettingsAction.StatusChanged(DeviceSettingsScreenStatus.Idle.INSTANCE)

        @JvmField
        val Done: NtripClientResult = DeviceSettingsAction.StatusChanged(DeviceSettingsScreenStatus.Idle.INSTANCE)
    }
}
