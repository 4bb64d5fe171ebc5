/*
 * A singleton type whose generic arguments bind RawDataDecoder to JSONObject input and
 * DeviceStatusBroadcast output. It adds two constants.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.entities.device.RawDataDecoder;

import org.json.JSONObject;

public final class DeviceStatusBroadcastRawDataDecode extends RawDataDecoder<JSONObject, DeviceStatusBroadcast> {
    public static final DeviceStatusBroadcastRawDataDecode INSTANCE = new DeviceStatusBroadcastRawDataDecode();

    public static final String RTKLIB_MISSING_BASE_COORDINATES = "0.00000000,0.00000000,0.000";

    /**
     * This is the zero-based index of PDOP within the DOP_DATA label.
     */
    public static final int PDOP_POSITION = 1;
}
