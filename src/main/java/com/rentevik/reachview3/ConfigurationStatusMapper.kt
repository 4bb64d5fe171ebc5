/*
 * Turns the outcome of loading a device configuration into the settings presenter's action stream.
 * On success, the configuration is reduced with the presenter's reducer and extra data, and a
 * ConfigurationLoaded event is concatenated after that result. On failure, an error status stream
 * is built and passed through a ReducerMapper that wraps the same reducer.
 */
package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus
import com.rentevik.reachview3.entities.device.configuration.Configuration
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError
import kotlin.NoWhenBranchMatchedException

class ConfigurationStatusMapper<T, R>(
    @JvmField val owner: SettingsPresenter,
    value: Double?
) : Mapper<Result<Configuration, DeviceSettingsServiceError>, ActionResult<*>> {
    override fun apply(r: Result<Configuration, DeviceSettingsServiceError>): ActionResult<*> {
        if (r is Result.Success) {
            val config = r.value
            // A success must carry an IOConfiguration; any other Configuration subtype fails the
            // cast below.
            return AppExtensions.concatAll(
                listOf(
                    SettingsStatusReducer.reduceConfiguration(
                        owner.reducer,
                        config as Configuration.IOConfiguration,
                        owner.extra
                    ),
                    ActionResult.just(DeviceSettingsEvent.ConfigurationLoaded.INSTANCE)
                )
            )
        }
        if (r is Result.Failure) {
            val reducer = owner.reducer
            return StatusObservables.create(
                true,
                null,
                2,
                AppExtensions.observableOf(DeviceSettingsScreenStatus.Error(false, null, 3), 0L, 1)
            ).chainWith(ReducerMapper(reducer))
        }
        // Reached only when the result is neither a Success nor a Failure.
        throw NoWhenBranchMatchedException()
    }
}
