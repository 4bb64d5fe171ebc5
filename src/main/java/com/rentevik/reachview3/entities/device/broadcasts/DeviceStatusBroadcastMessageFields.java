/*
 * Collects ten fixed text labels for device status values: the satellite counts, solution status,
 * base input and position, rover position, fix and float baseline lengths, and the
 * dilution-of-precision group. The constants are static, and INSTANCE is a shared object that
 * holds no state.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

public final class DeviceStatusBroadcastMessageFields {
    public static final DeviceStatusBroadcastMessageFields INSTANCE = new DeviceStatusBroadcastMessageFields();

    public static final String SATELLITES_COUNT_BASE = "# of satellites base";

    public static final String SATELLITES_COUNT_ROVER = "# of satellites rover";

    public static final String SATELLITES_COUNT_VALID = "# of valid satellites";

    public static final String SOLUTION_STATUS = "solution status";

    public static final String BASE_INPUT_DATA = "# of input data base";

    public static final String BASE_POSITION = "pos llh (deg,m) base";

    public static final String POSITION_ROVER_LLH = "pos llh single (deg,m) rover";

    public static final String BASELINE_FIX = "baseline length fix (m)";

    public static final String BASELINE_FLOAT = "baseline length float (m)";

    /**
     * The label names four values in the order geometric, position, horizontal, vertical.
     */
    public static final String DOP_DATA = "GDOP/PDOP/HDOP/VDOP";
}
