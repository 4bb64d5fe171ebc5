/*
 * Declares an empty final class: no fields, no methods, nothing to call.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

public final class BatteryStatusKt {
}
