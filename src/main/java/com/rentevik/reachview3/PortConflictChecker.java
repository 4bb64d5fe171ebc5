/*
 * Checks whether an I/O resource user, such as a correction or position output, may take a serial
 * port by looking up who else the registry lists on that port. findUsers filters those users down
 * to the conflicting ones, and hasConflict and describeConflict build on its result.
 * describeSerial formats a port and baud rate as a short label.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.SerialPort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class PortConflictChecker {
    public final Context context;
    public final ResourceUserRegistry portRegistry;

    public PortConflictChecker(Context context, ResourceUserRegistry portRegistry) {
        this.context = context;
        this.portRegistry = portRegistry;
    }

    public final boolean hasConflict(IOResourceUser resourceUser, String portValue) {
        List<IOResourceUser> conflictUsers = findUsers(resourceUser, portValue);
        // findUsers returns null rather than an empty list when nothing conflicts, so a non-null
        // result already means at least one user.
        return conflictUsers != null && conflictUsers.size() >= 1;
    }

    public final String describeConflict(IOResourceUser resourceUser, String portValue) {
        String conflictMessage = null;
        List<IOResourceUser> conflictUsers = findUsers(resourceUser, portValue);

        // A null list, or a single user or pair that is not matched below, gives a null message.
        if (conflictUsers != null) {
            if (conflictUsers.size() == 1) {
                IOResourceUser user = MapBuilder.first(conflictUsers);

                if (user instanceof IOResourceUser.CorrectionOutput) {
                    conflictMessage = this.context.getString(R.string.device_settings_conflict_port_correction_output);
                }
                else if (user instanceof IOResourceUser.PositionOutput1) {
                    conflictMessage = this.context.getString(R.string.device_settings_conflict_port_position_streaming_1);
                }
                else if (user instanceof IOResourceUser.PositionOutput2) {
                    conflictMessage = this.context.getString(R.string.device_settings_conflict_port_position_streaming_2);
                }
            }
            else if (conflictUsers.size() >= 2) {
                // Only the first two users count, in list order; for example, PositionOutput1
                // followed by CorrectionOutput matches none of these pairs, so the message stays
                // null.
                IOResourceUser user1 = MapBuilder.first(conflictUsers);
                IOResourceUser user2 = conflictUsers.get(1);

                if (user1 instanceof IOResourceUser.CorrectionOutput && user2 instanceof IOResourceUser.PositionOutput1) {
                    conflictMessage = this.context.getString(R.string.device_settings_conflict_port_correction_output_streaming_1);
                }
                else if (user1 instanceof IOResourceUser.CorrectionOutput && user2 instanceof IOResourceUser.PositionOutput2) {
                    conflictMessage = this.context.getString(R.string.device_settings_conflict_port_correction_output_streaming_2);
                }
                else if (user1 instanceof IOResourceUser.PositionOutput1 && user2 instanceof IOResourceUser.PositionOutput2) {
                    conflictMessage = this.context.getString(R.string.device_settings_conflict_port_streaming_1_streaming_2);
                }
            }
        }

        return conflictMessage;
    }

    public final List<IOResourceUser> findUsers(IOResourceUser currentUser, String portValue) {
        // An unrecognised display name gives a null port, and the method then returns null.
        SerialPort serialPort = SerialPort.Companion.fromDisplayName(portValue);
        List<IOResourceUser> filteredUsers = null;

        if (serialPort != null) {
            Set<IOResourceUser> registeredUsers = this.portRegistry.serialUsers.get(serialPort);

            // A port with no registered users is treated as an empty set.
            Iterable users = MapBuilder.toList(registeredUsers == null ? EmptySetValue.INSTANCE : registeredUsers);
            Collection<IOResourceUser> result = new ArrayList<>();

            for (Object element : users) {
                IOResourceUser user = (IOResourceUser) element;
                // Users of the same kind and the correction input do not conflict.
                boolean allowed =
                        Equality2.areEqual(user.getClass(), currentUser != null ? currentUser.getClass() : null)
                                || Equality2.areEqual(currentUser, IOResourceUser.CorrectionInput.INSTANCE)
                                || Equality2.areEqual(user, IOResourceUser.CorrectionInput.INSTANCE);

                // Example: when a PositionOutput1 asks and the port has {PositionOutput1,
                // CorrectionOutput, CorrectionInput}, only CorrectionOutput is kept; when a
                // CorrectionInput asks, nobody is kept.
                if (!allowed) {
                    result.add(user);
                }
            }

            // An empty result becomes null, matching the unknown-port case.
            if (!((List<IOResourceUser>) result).isEmpty()) {
                filteredUsers = (List<IOResourceUser>) result;
            }
        }

        return filteredUsers;
    }

    public final String describeSerial(Configuration.Serial serial, DeviceType deviceType) {
        if (serial != null) {
            String displayName = serial.device;

            if (displayName != null) {
                SerialPort serialPort = SerialPort.Companion.fromDisplayName(displayName);

                if (serialPort != null) {
                    // The result joins the device-specific port label and the baud rate with " •
                    // ", as in "<label> • 115200"; a null serial, a null device or an unknown port
                    // gives null.
                    int baudRate = Integer.valueOf(serial.baudRate);
                    String shortName = CollectionUtils.portLabel(serialPort, deviceType);

                    return shortName + " • " + baudRate;
                }
            }
        }

        return null;
    }
}
