/*
 * Turns I/O actions into screen navigation: each handled action either opens a screen on the main
 * layer through the dispatcher or dismisses the screen currently shown there. It returns null, so
 * no follow-up action is emitted.
 */
package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.configuration.Configuration
import com.rentevik.reachview3.entities.device.configuration.IOType
import io.reactivex.ObservableSource

class IoActionHandler(val dispatcher: ErrorListViewModel) : EventHandler<Action2, State> {
    override fun handle(oldState: State, newState: State, action: Action2): ObservableSource<out Action2>? {
        // These casts throw ClassCastException if the handler receives any other state or action
        // type.
        oldState as DeviceState; newState as DeviceState; action as IoAction
        when (action) {
            is IoAction.Connect -> {
                // TCP client and server share one screen class and differ only by the string
                // passed in. An I/O type without a branch here throws instead of being ignored.
                val screen = when(action.ioType) {
                    is IOType.TCPClient -> TcpScreen("tcpcli", action.configuration as Configuration.TCP, newState.ioResource)
                    is IOType.TCPServer -> TcpScreen("tcpsvr", action.configuration as Configuration.TCP, newState.ioResource)
                    is IOType.Bluetooth -> BluetoothScreen(action.configuration as Configuration.Bluetooth, newState.ioResource)
                    is IOType.LoRa -> LoRaScreen(newState.ioResource, action.configuration as Configuration.LoRa)
                    is IOType.NTRIPServer -> NtripServerScreen()
                    is IOType.NTRIPClient -> NtripClientScreen(NtripClientEditMode.Mode.DEFAULT)
                    else -> throw Throwable("Unknown screen ${action.ioType}")
                }
                dispatcher.show(screen, ScreenLayer.MAIN)
            }
            is IoAction.Wizard -> {
                val screen = WizardFragmentFactory(NtripClientTarget.Target.DEFAULT, NtripClientEditMode.Mode.DEFAULT)
                dispatcher.show(screen, ScreenLayer.MAIN)
            }
            is IoAction.Configure -> {
                val screen = DeviceConfigFragmentProvider(action.device.type, action.name, action.serial, newState.ioResource)
                dispatcher.show(screen, ScreenLayer.MAIN)
            }
            is IoAction.Close -> {
                // If find returns null, Close does nothing.
                val shownScreen = dispatcher.find(ScreenLayer.MAIN)
                shownScreen?.dismiss()
            }
            else -> {}
        }
        return null
    }
}
