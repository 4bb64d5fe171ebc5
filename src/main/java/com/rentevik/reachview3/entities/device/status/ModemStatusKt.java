/*
 * An empty final class with no fields or methods.
 */
package com.rentevik.reachview3.entities.device.status;

public final class ModemStatusKt {
}
