/*
 * Lists the serial ports with their display names and resolves a display name back to a port
 * through nameMap, which the static block fills once every constant exists.
 */
package com.rentevik.reachview3.entities.device.configuration;

import com.rentevik.reachview3.a93;
import com.rentevik.reachview3.pb3;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SerialPort {

    UART("UART"),
    USB_OTG("USB-OTG"),
    USB_TO_PC("USB-to-PC");

    public static final Companion Companion = new Companion(null);
    // Ports keyed by their display name
    public static final Map<String, SerialPort> nameMap;

    public final String displayName;


    SerialPort(String displayName) {

        this.displayName = displayName;
    }


    public static final class Companion {

        public final SerialPort fromDisplayName(String displayName) {
            // Lookup uses the exact display name, so "USB-OTG" finds USB_OTG, but "USB_OTG" or
            // "usb-otg" return null.
            return nameMap.get(displayName);
        }

        public Companion() {

        }


        public Companion(pb3 marker) {

            this();
        }
    }

    static {

        SerialPort[] values = SerialPort.values();
        int capacity = a93.V(values.length);
        // The capacity is at least 16 whatever a93.V returns, and LinkedHashMap keeps the
        // declaration order.
        Map<String, SerialPort> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (SerialPort type : values) {
            map.put(type.displayName, type);
        }

        nameMap = map;
    }
}
