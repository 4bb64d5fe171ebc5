/*
 * Fills a static int table, sized to the number of SolutionStatus2 constants, once when the class
 * loads.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.SolutionStatus2;

public final class DeviceStatusBroadcastRawDataDecode$WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[SolutionStatus2.values().length];

    // Branch numbers for the FIX and FLOAT solution statuses.
    static {
        SolutionStatus2 fixStatus = SolutionStatus2.FIX;
        // Slot 3 gets 1 and slot 2 gets 2; every other slot stays 0.
        $EnumSwitchMapping$0[3] = 1;
        SolutionStatus2 floatStatus = SolutionStatus2.FLOAT;
        $EnumSwitchMapping$0[2] = 2;
    }
}
