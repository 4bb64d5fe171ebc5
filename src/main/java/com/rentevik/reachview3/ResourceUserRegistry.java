/*
 * Records which IOResourceUser occupies each I/O resource, chosen by protocol name: one slot each
 * for lora and bluetooth, one user per TCP server port, and an insertion-ordered set per serial
 * port. registerUser dispatches on the name, and a null or unrecognised name changes nothing. The
 * serial sets are created up front, one fresh set for each port key in portUsers, so registries
 * never share the static sets.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.SerialPort;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceUserRegistry {

    public IOResourceUser loraUser;
    public IOResourceUser bluetoothUser;
    /**
     * Keyed by TCP server port, so a later registration on the same port replaces the earlier
     * user.
     */
    public final ConcurrentHashMap<Integer, IOResourceUser> tcpUsers =
        new ConcurrentHashMap<>();
    public final ConcurrentHashMap<SerialPort, Set<IOResourceUser>> serialUsers =
        newSerialUsers();

    // Every serial port starts with an empty set of users.
    public static final Map<SerialPort, Set<IOResourceUser>> portUsers = Maps.mapOf(
        new Pair<>(SerialPort.UART, new LinkedHashSet<>()),
        new Pair<>(SerialPort.USB_OTG, new LinkedHashSet<>()),
        new Pair<>(SerialPort.USB_TO_PC, new LinkedHashSet<>())
    );

    /**
     * portUsers is a static field, so it is already filled when this runs during instance
     * construction.
     */
    private static ConcurrentHashMap<SerialPort, Set<IOResourceUser>> newSerialUsers() {
        ConcurrentHashMap<SerialPort, Set<IOResourceUser>> users = new ConcurrentHashMap<>();
        for (SerialPort port : portUsers.keySet()) {
            users.put(port, new LinkedHashSet<>());
        }
        return users;
    }

    public final void registerUser(Configuration.IOSettings ioSettings, String protocolName, IOResourceUser user) {
        if (protocolName == null) {
            return;
        }
        switch (protocolName) {
            case "serial": {
                Configuration.Serial serial = ioSettings.serial;
                // If serial settings or the device are null, nothing is registered and nothing is
                // logged.
                if (serial != null && serial.device != null) {
                    SerialPort port = SerialPort.Companion.fromDisplayName(serial.device);
                    // An unrecognised device name gives a null port and so no set, which falls
                    // through to the error below.
                    Set<IOResourceUser> users = port != null ? serialUsers.get(port) : null;
                    if (users != null) {
                        // The set ignores duplicates, so registering the same user twice keeps one
                        // entry.
                        users.add(user);
                        break;
                    }
                    Exception error = new Exception("Serial settings: device is null or contains incorrect name ");
                    // The error is logged only when AppLog reports at least one tree, and the user
                    // is not registered either way.
                    if (AppLog.treeCount() > 0) {
                        AppLog.delegate.error(error, ioSettings.serial.toString(), new Object[0]);
                    }
                }
                break;
            }
            case "tcpsvr":
                if (ioSettings.tcpServer != null) {
                    tcpUsers.put(ioSettings.tcpServer.port, user);
                }
                break;
            case "bluetooth":
                // bluetooth and lora each hold a single user, and the last registration wins.
                bluetoothUser = user;
                break;
            case "lora":
                loraUser = user;
                break;
        }
    }
}
