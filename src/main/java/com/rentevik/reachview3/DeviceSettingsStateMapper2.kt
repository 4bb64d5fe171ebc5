/*
 * Turns the result of loading device settings into a SettingsLoaded event: success gives the Idle
 * status with the loaded logging settings, and failure gives an Error status with the logging
 * settings from the error's last configuration, or null when that configuration or its logging
 * part is absent.
 */
package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus
import com.rentevik.reachview3.entities.device.configuration.Configuration
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError

object DeviceSettingsStateMapper2 : Mapper<Result<DeviceSettingsServiceError, Configuration>, TroubleshootingEvent.SettingsLoaded> {

    override fun apply(result: Result<DeviceSettingsServiceError, Configuration>) =
        when (result) {
            is Result.Success -> TroubleshootingEvent.SettingsLoaded(
                DeviceSettingsScreenStatus.Idle.INSTANCE,
                (result.value as Configuration.LoggingSettings),
            )
            is Result.Failure -> TroubleshootingEvent.SettingsLoaded(
                DeviceSettingsScreenStatus.Error(),
                (result.error as DeviceSettingsServiceError).lastConfiguration?.logging?.settings,
            )
            else -> throw kotlin.NoWhenBranchMatchedException()
        }
}
