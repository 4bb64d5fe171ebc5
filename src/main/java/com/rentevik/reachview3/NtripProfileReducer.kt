/*
 * Handles NTRIP client results for the profile screen: it loads a profile by id as a detached
 * copy, deletes profiles, and saves submitted forms into the default Realm. reduce casts its
 * inputs, branches on the result type and, for Submit, on the current state's target. It then
 * returns a ResultStream holding the follow-up result, or null. Each branch gets its Realm through
 * openRealm, so a failed open yields null instead of an exception.
 */
package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.NTRIPProfile
import com.rentevik.reachview3.entities.device.configuration.NTRIPProfileNameGenerator
import com.rentevik.reachview3.realm.repositories.RepositoryEntryNotFoundException
import io.realm.Realm

class NtripProfileReducer : SettingsMiddleware<Action2, State> {
    override fun reduce(previous: State, current: State, action: Action2): ResultStream? {
        // These casts throw ClassCastException for any other state or action type, so this reducer
        // must only receive NTRIP profile states and NtripClientResult actions.
        previous as NtripProfileState
        current as NtripProfileState
        action as NtripClientResult

        return when (action) {
            is NtripClientResult.Loaded -> {
                // Only Existing targets count as edit mode, and that flag later decides whether
                // the loaded name is regenerated.
                val editMode = action.target is NtripClientTarget.Existing
                // Targets other than Existing and New give a blank id, which skips the lookup and
                // emits Ready(null).
                val profileId = when (val target = action.target) {
                    is NtripClientTarget.Existing -> target.id
                    is NtripClientTarget.New -> target.id
                    else -> ""
                }

                // copyFromRealm detaches the profile so it stays usable after use closes the
                // Realm; a failed open or an unknown id leaves profile null.
                val handle = profileId.takeIf { it.isNotBlank() }?.let { profileId ->
                    val profile = openRealm()?.use { realm ->
                        realm
                            .where(NTRIPProfile::class.java)
                            .equalTo("id", profileId)
                            .findFirst()
                            ?.let { realm.copyFromRealm(it) }
                    }
                    // A missing profile is only logged, and the branch still emits Ready with a
                    // null handle.
                    if (profile == null) {
                        Logger2.tree.error(RepositoryEntryNotFoundException("Unable to fetch ${NTRIPProfile::class.java.simpleName} with ID $profileId"))
                    }

                    profile?.apply {
                        // For an Existing target the copy gets the name nextProfileName derives
                        // from its current name, with null treated as empty. The stored record is
                        // not changed here.
                        if (editMode) {
                            this.profileName = NTRIPProfileNameGenerator.nextProfileName(this.profileName.orEmpty())
                        }
                    }
                }

                ResultStream.of(NtripClientResult.Ready(handle))
            }

            is NtripClientResult.Deleted -> {
                NtripProfileRepository.INSTANCE.deleteById(action.id)

                ResultStream.of(NtripClientResult.Cleared)
            }

            is NtripClientResult.Submit -> {
                // The save path depends on the state's target, not on anything carried by the
                // action.
                when (current.target) {
                    is NtripClientTarget.Default -> {
                        val profile = action.form.toNtripProfile()
                        // Despite its name, mountpoint holds the profile name, or the address when
                        // the name is null.
                        val mountpoint = profile.profileName ?: profile.address

                        // beginsWith matches by prefix, so saving BASE while only BASE2 exists
                        // still counts as taken, and the name goes through nextProfileName.
                        openRealm()?.use { realm ->
                            val mountpoints = realm.where(NTRIPProfile::class.java)
                                .beginsWith("profileName", mountpoint)
                                .findAll()

                            profile.apply {
                                this.profileName = if (mountpoints.isEmpty()) {
                                    mountpoint
                                } else {
                                    NTRIPProfileNameGenerator.nextProfileName(mountpoint)
                                }
                            }

                            // The write uses a second Realm opened inside the first, and if it
                            // cannot be opened the branch returns null. NewProfile edit mode emits
                            // SavedAsNew; any other mode emits Saved.
                            openRealm()?.use { realm ->
                                realm.executeTransaction(RealmCopyTransaction(realm, profile))

                                ResultStream.of(
                                    if (current.editMode is NtripClientEditMode.NewProfile) {
                                        NtripClientResult.SavedAsNew(profile.toUiModel())
                                    } else {
                                        NtripClientResult.Saved(profile.toUiModel())
                                    }
                                )
                            }
                        }
                    }

                    is NtripClientTarget.New -> {
                        val id = current.target.id
                        val form = action.form
                        val address = TextCleaner.cipherAllNonBreakingSpace(form.address, "")
                        // A blank trimmed name falls back to the cleaned address, and blank
                        // username and password become null. port.toInt throws
                        // NumberFormatException for non-numeric input.
                        val newProfile = NTRIPProfile(
                            id,
                            form.name.trim()
                                .takeIf { it.isNotBlank() }
                                ?: address,
                            address,
                            form.port.toInt(),
                            form.username.takeIf { user -> user.isNotBlank() },
                            form.password.takeIf { password -> password.isNotBlank() },
                            form.mountpoint,
                            form.useTls,
                            null, null, false, 1792, null // format RTCM3, created now, not selected
                        )

                        openRealm()?.let { realm ->
                            realm.executeTransaction(NtripProfileSaveTransaction(realm, newProfile))
                            realm.close()

                            ResultStream.of(NtripClientResult.Saved(newProfile.toUiModel()))
                        }
                    }

                    is NtripClientTarget.Existing -> {
                        val profile = action.form.toNtripProfile()

                        openRealm()?.use { realm ->
                            realm.executeTransaction(NtripProfileSaveTransaction(realm, profile))

                            // Saving an Existing target emits Cleared rather than a Saved result.
                            ResultStream.of(NtripClientResult.Cleared)
                        }
                    }
                    else -> null
                }
            }

            else -> null
        }
    }

    /**
     * Logs any failure to get the default Realm and returns null, which makes the caller's branch
     * produce a null result.
     */
    private fun openRealm(): Realm? {
        return try {
            Realm.getDefaultInstance()
        } catch (e: Exception) {
            Logger2.tree.error(e)
            null
        }
    }
}
