package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus
import com.rentevik.reachview3.entities.device.configuration.Configuration
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError

object DeviceSettingsStateMapper2 : Mapper<Outcome<Configuration>, SettingsEvent.LoggingSettingsChanged> {

    /**
     * Success expects LoggingSettings; any other Configuration throws ClassCastException. Failure
     * keeps the last known logging settings when the error carries them, and null otherwise.
     */
    override fun apply(result: Outcome<Configuration>) =
        when (result) {
            is Outcome.Success -> SettingsEvent.LoggingSettingsChanged(
                status = DeviceSettingsScreenStatus.Idle,
                settings = (result.value as Configuration.LoggingSettings),
            )
            is Outcome.Failure -> SettingsEvent.LoggingSettingsChanged(
                status = DeviceSettingsScreenStatus.Error(),
                settings = (result.error as DeviceSettingsServiceError).lastConfiguration?.logging?.settings,
            )
        }
}
