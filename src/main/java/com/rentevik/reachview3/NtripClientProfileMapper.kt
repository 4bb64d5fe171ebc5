/*
 * Turns the result of applying an NTRIP client configuration into an NtripClientResult. On
 * success, only an Active target in Create mode registers the client's address and port as a
 * correction input and yields Applied; every other success yields Done. On failure in Edit mode
 * with a known profile name, a localized error message is pushed to passwordStore, and the result
 * is Done.
 */
package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.configuration.Configuration
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser

class NtripClientProfileMapper<T, R>(
    private val interactor: ConfigurationEffects,
    private val editMode: NtripClientEditMode,
    private val profileName: String?,
    private val target: NtripClientTarget
) : s03<Result<*, *>, NtripClientResult> {
    override fun apply(p0: Result<*, *>): NtripClientResult = when (p0) {
        is Result.Success -> {
            // A success value that is not a Configuration throws ClassCastException here.
            val data = p0.value as Configuration?

            when {
                target is NtripClientTarget.Active && editMode is NtripClientEditMode.Create -> {
                    // In the Active-and-Create case a null value or a non-IO configuration throws,
                    // because the cast is to a non-null type.
                    val config = data as Configuration.IOConfiguration
                    val ntripClient = config.settings?.ntripClient

                    // When no NTRIP client settings exist, nothing is registered, but the result
                    // is still Applied.
                    ntripClient?.let {
                        interactor.ioResourceRegistry.register(
                            it.address,
                            it.port,
                            IOResourceUser.CorrectionInput.INSTANCE
                        )
                    }

                    NtripClientResult.Applied
                }

                else -> NtripClientResult.Done
            }
        }

        is Result.Failure -> {
            if (editMode is NtripClientEditMode.Edit)
                // Without a profile name, or outside Edit mode, the failure is swallowed silently.
                profileName?.let { name ->
                    val message = interactor.context.getString(
                        R.string.ntrip_apply_edited_client_profile_error_message,
                        name
                    )

                    interactor.passwordStore.onNext(message)
                }

            NtripClientResult.Done
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
