/*
 * Final class declaring no fields or methods.
 */
package com.rentevik.reachview3.entities.device;

public final class ScannedDeviceKt {
}
