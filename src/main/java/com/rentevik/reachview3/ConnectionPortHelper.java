/*
 * Builds user-facing text for TCP connection settings. One method turns a port clash into a
 * localized message naming the other user of that port, by looking the port up in a shared
 * registry. The other renders an endpoint as "host:port". Two constant ranges bound the values
 * accepted for ports and timeouts.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import kotlin.NoWhenBranchMatchedException;

public final class ConnectionPortHelper {
    public final Context context;
    public final ResourceUserRegistry portUsers;
    /**
     * Bounds 1 and 65535, the span of TCP port numbers.
     */
    public static final IntRange portRange = new IntRange(1, 65535);
    /**
     * Timeout bounds, 3000 to 65535; the lower bound is higher than the port range's.
     */
    public static final IntRange timeoutRange = new IntRange(3000, 65535);

    public ConnectionPortHelper(ResourceUserRegistry portUsers, Context context) {
        this.portUsers = portUsers;
        this.context = context;
    }

    /**
     * Returns null when no port is given, nobody holds the port, or the holder is selfUser;
     * otherwise returns the string resource matching the holder's kind.
     */
    public final String portConflictMessage(IOResourceUser selfUser, Integer port) {
        if (port == null) {
            return null;
        }
        // The registry maps each port to its current user; a free port yields null and therefore
        // no message.
        IOResourceUser portUser = this.portUsers.tcpUsers.get(port.intValue());
        // a port held by the asking user itself is no conflict
        IOResourceUser otherUser = Equality.areEqual(portUser, selfUser) ? null : portUser;
        if (otherUser == null) {
            return null;
        }
        String string;
        if (otherUser instanceof IOResourceUser.CorrectionOutput) {
            string = this.context.getString(R.string.device_settings_conflict_port_correction_output);
        } else if (otherUser instanceof IOResourceUser.CorrectionInput) {
            string = this.context.getString(R.string.device_settings_conflict_port_correction_input);
        } else if (otherUser instanceof IOResourceUser.PositionOutput1) {
            string = this.context.getString(R.string.device_settings_conflict_port_position_streaming_1);
        } else {
            // Only the four output and input kinds have messages; any other IOResourceUser subtype
            // throws instead of returning text.
            if (!(otherUser instanceof IOResourceUser.PositionOutput2)) {
                throw new NoWhenBranchMatchedException();
            }
            string = this.context.getString(R.string.device_settings_conflict_port_position_streaming_2);
        }
        return string;
    }

    /**
     * Returns null for a null endpoint; a null address falls back to localhost, so address null
     * with port 9000 gives "localhost:9000".
     */
    public final String tcpEndpointToString(Configuration.TCP tcp) {
        if (tcp == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String str = tcp.address;
        if (str == null) {
            str = "localhost";
        }
        sb.append(str);
        sb.append(':');
        sb.append(tcp.port);
        return sb.toString();
    }
}
