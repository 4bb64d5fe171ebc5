/*
 * Routes socket events from one connected device into the navigation controller, picking the
 * branch by the listener type fixed at construction. Types 0, 1 and 6 to 9 forward payloads to the
 * controller's data sources, while 2 to 5 log and change the connection state. Both the controller
 * and the device are held as Any and cast on use, so they must be a NavigationController and a
 * ScannedDevice. Empty broadcasts are only logged, and log messages are built only when at least
 * one logging tree exists.
 */
package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.DeviceFeature
import com.rentevik.reachview3.entities.device.ScannedDevice
import com.rentevik.reachview3.entities.device.collector.CollectorRawData
import com.rentevik.reachview3.entities.device.stakeout.StakeoutRawData
import io.socket.emitter.Emitter

class DeviceEventHandler(
    private val listenerType: Int,
    private val navigationController: Any,
    private val device: Any
) : Emitter.Listener {

    /**
     * Called with the event's arguments; types 0 and 1 use only the first argument, while types 6
     * to 9 hand the whole array to parseMessage.
     */
    override fun call(vararg params: Any?) {
        when (listenerType) {
            // Collection status
            0 -> {
                // The first argument is cast to CollectorRawData before being pushed to the
                // connection source.
                if (params.isNotEmpty()) {
                    (navigationController as NavigationController)
                        .connectionSource
                        .update(params.firstOrNull() as CollectorRawData)
                } else if (MLogger.treeCount() > 0) {
                    MLogger.Tree.debug(null, "Empty collection status broadcast from ${(device as ScannedDevice).address}")
                }
            }

            // Stakeout status
            1 -> {
                // Same path as the collection branch, but the argument must be StakeoutRawData and
                // goes to the stakeout source.
                if (params.isNotEmpty()) {
                    (navigationController as NavigationController)
                        .stakeoutSource
                        .update(params.firstOrNull() as StakeoutRawData)
                } else if (MLogger.treeCount() > 0) {
                    MLogger.Tree.debug(null, "Empty stakeout status broadcast from ${(device as ScannedDevice).address}")
                }
            }

            // Connected
            2 -> {
                if (MLogger.treeCount() > 0) {
                    MLogger.Tree.debug(null, "Connected to ${(device as ScannedDevice).address}")
                }

                // This device cast runs whether or not logging is on, unlike the casts inside the
                // log guards.
                val isBatterySupportedByTheDevice =
                    DeviceFeature.Battery.INSTANCE.isSupportedBy((device as ScannedDevice).deviceType)

                // The battery status request is emitted before the state switches to CONNECTED;
                // when the controller's logger is null nothing is emitted.
                if (isBatterySupportedByTheDevice) {
                    (navigationController as NavigationController)
                        .logger
                        .let { logger ->
                            logger?.emit("get battery status")
                        }
                }

                (navigationController as NavigationController).changeState(
                    ConnectionState.CONNECTED,
                    device
                )
            }

            // Connecting failed
            3 -> {
                if (MLogger.treeCount() > 0) {
                    MLogger.Tree.debug(null, "Error while connecting to ${(device as ScannedDevice).address}")
                }

                (navigationController as NavigationController).changeState(
                    ConnectionState.CONNECT_ERROR
                )
            }

            // Error on an established connection
            4 -> {
                // The first argument decides the log: an Exception is logged as an error with its
                // stack, while anything else, or no argument, gives a plain debug line; the state
                // becomes ERROR either way.
                val exception = params.firstOrNull()

                if (exception is Exception) {
                    if (MLogger.treeCount() > 0) {
                        MLogger.Tree.error(exception, "Error while being connected to ${(device as ScannedDevice).address}")
                    }
                } else if (MLogger.treeCount() > 0) {
                    MLogger.Tree.debug(null, "Error while being connected to ${(device as ScannedDevice).address}")
                }

                (navigationController as NavigationController).changeState(
                    ConnectionState.ERROR
                )
            }

            // Disconnected
            5 -> {
                if (MLogger.treeCount() > 0) {
                    MLogger.Tree.debug(null, "Disconnected from ${(device as ScannedDevice).address}")
                }

                (navigationController as NavigationController).changeState(
                    ConnectionState.DISCONNECTED
                )
            }

            // Device status
            6 -> {
                // The parsed message goes unchanged into the device status channel.
                if (params.isNotEmpty()) {
                    (navigationController as NavigationController)
                        .parseMessage(params)
                        .let { status ->
                            navigationController
                                .deviceSource
                                .status
                                .send(status)
                        }
                } else if (MLogger.treeCount() > 0) {
                    MLogger.Tree.debug(null, "Empty status broadcast from ${(device as ScannedDevice).address}")
                }
            }

            // Battery status
            7 -> {
                if (params.isNotEmpty()) {
                    (navigationController as NavigationController)
                        .parseMessage(params)
                        .let { batteryStatus ->
                            navigationController
                                .deviceSource
                                .batteryStatus
                                .send(batteryStatus)
                        }
                } else if (MLogger.treeCount() > 0) {
                    MLogger.Tree.debug(null, "Empty battery status broadcast from ${(device as ScannedDevice).address}")
                }
            }

            // Event
            8 -> {
                // Events go to the event source rather than to a device source channel.
                if (params.isNotEmpty()) {
                    (navigationController as NavigationController)
                        .parseMessage(params)
                        .let { event ->
                            navigationController
                                .eventSource
                                .update(event)
                        }
                } else if (MLogger.treeCount() > 0) {
                    MLogger.Tree.debug(null, "Empty broadcast from ${(device as ScannedDevice).address}")
                }
            }

            // Named broadcast with a payload
            9 -> {
                // Named broadcasts carry a name and an optional payload object; for example, name
                // lora_state with payload connected true updates the settings source with true,
                // while a payload without the connected key gives false through optBoolean.
                if (params.isNotEmpty()) {
                    val jsonMessage = (navigationController as NavigationController)
                        .parseMessage(params)

                    // Names other than the two below are ignored without logging.
                    when (jsonMessage.optString("name")) {
                        "lora_state" -> {
                            if (MLogger.treeCount() > 0) {
                                MLogger.Tree.debug(null, "LoRa broadcast from ${(device as ScannedDevice).address}")
                            }

                            jsonMessage
                                .optJSONObject("payload")
                                ?.let { payload ->
                                    navigationController
                                        .settingsSource
                                        .update(payload.optBoolean("connected"))
                                }
                        }

                        "modem_info" -> {
                            if (MLogger.treeCount() > 0) {
                                MLogger.Tree.debug(null, "Modem info broadcast from ${(device as ScannedDevice).address}")
                            }

                            // The modem payload object is passed on whole; when there is no
                            // payload object nothing is updated.
                            jsonMessage
                                .optJSONObject("payload")
                                ?.let { payload ->
                                    navigationController
                                        .modemInfoSource
                                        .update(payload)
                                }
                        }
                    }
                } else if (MLogger.treeCount() > 0) {
                    MLogger.Tree.debug(null, "Empty broadcast from ${(device as ScannedDevice).address}")
                }
            }

            else -> throw NullPointerException()
        }
    }
}
