/*
 * Opens the baud-rate menu for a serial connection screen. It first trims the resource list by
 * device model, the screen's I/O resource and the device firmware version, then shows the list on
 * the spinner. The picked value is only written into the text view.
 */
package com.rentevik.reachview3

import android.view.View

import com.rentevik.reachview3.entities.device.DeviceType
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser

class SerialBaudRateClickListener(
    private val connection: SerialConnectionViews,
    private val screen: SerialSettingsScreen,
    private val deviceType: DeviceType,
    private val deviceVersion: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        var baudRateValues = screen.resources.getStringArray(R.array.serial_baud_rate_menu)

        // drop the last baud rate
        if (deviceType == DeviceType.REACH_M_2 || deviceType == DeviceType.REACH_RS2) {
            // coerceAtLeast(0) keeps take from receiving a negative count when the array is empty.
            baudRateValues = baudRateValues.take((baudRateValues.size - 1).coerceAtLeast(0)).toTypedArray()
        }

        val isRsDevice = deviceType == DeviceType.REACH_RS ||
                deviceType == DeviceType.REACH_RS_PLUS ||
                deviceType == DeviceType.REACH_RS2

        val isNmeaOut = (screen.ioResource is IOResourceUser.PositionOutput1 ||
                screen.ioResource is IOResourceUser.PositionOutput2
                )

        val isNewVersion = VersionChecker(deviceVersion).isAtLeast("4.4")

        // the first baud rate is only offered for position output on RS devices from version 4.4
        if (!isRsDevice || !isNmeaOut || !isNewVersion) {
            // For example, a REACH_RS2 device on version 4.4 with PositionOutput1 keeps the first
            // rate and loses only the last. The same device on any other resource loses both.
            baudRateValues = baudRateValues.takeLast((baudRateValues.size - 1).coerceAtLeast(0)).toTypedArray()
        }

        ViewUtils.showMenu(
            connection.spinner,
            baudRateValues,
            { rate: String -> connection.textView.text = rate }
        )
    }
}
