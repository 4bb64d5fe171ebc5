package com.rentevik.reachview3.entities.device.broadcasts;

public final class DeviceStatusBroadcastKt {
}
