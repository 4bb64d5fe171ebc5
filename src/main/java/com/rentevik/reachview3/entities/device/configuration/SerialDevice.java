/*
 * Describes a serial device as an enabled flag, a SerialPort and conflict details, compared and
 * hashed by all four fields. The four-argument constructor stores every value it is given, while
 * the five-argument one keeps only the flag and the port.
 */
package com.rentevik.reachview3.entities.device.configuration;

import com.rentevik.reachview3.StringBuilders;
import com.rentevik.reachview3.tb3;

public final class SerialDevice {

    public final boolean isEnabled;
    public final SerialPort serialPort;
    public final String conflict;
    /**
     * A boxed Boolean, so it can be null as well as true or false; hashCode counts null as 0.
     */
    public final Boolean hasComplexConflict;

    public SerialDevice(boolean isEnabled, SerialPort serialPort, String conflict,
                        Boolean hasComplexConflict) {

        this.isEnabled = isEnabled;
        this.serialPort = serialPort;
        this.conflict = conflict;
        this.hasComplexConflict = hasComplexConflict;
    }

    // Conflict fields are always left null, whatever the mask says.
    public SerialDevice(boolean isEnabled, SerialPort serialPort, String conflict,
                        Boolean hasComplexConflict, int param) {
        this(isEnabled, serialPort, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerialDevice)) {
            return false;
        }
        SerialDevice other = (SerialDevice) o;
        // Every field takes part, including the two conflict fields, so devices that differ only
        // in conflict details are unequal.
        return isEnabled == other.isEnabled && tb3.a(serialPort, other.serialPort)
                && tb3.a(conflict, other.conflict) && tb3.a(hasComplexConflict, other.hasComplexConflict);
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and then multiplies by 31; an enabled device with every
        // other field null gives 31, then 961, then 29791.
        int result = (isEnabled ? 1 : 0) * 31;
        result = (result + (serialPort != null ? serialPort.hashCode() : 0)) * 31;
        result = (result + (conflict != null ? conflict.hashCode() : 0)) * 31;
        return result + (hasComplexConflict != null ? hasComplexConflict.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.builder("SerialDevice(isEnabled=").append(isEnabled).append(", serialPort=")
                .append(serialPort).append(", conflict=").append(conflict).append(", hasComplexConflict=")
                .append(hasComplexConflict).append(")").toString();
    }
}
