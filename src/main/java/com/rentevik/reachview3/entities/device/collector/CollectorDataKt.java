/*
 * Declares an empty final class with no fields or methods.
 */
package com.rentevik.reachview3.entities.device.collector;

public final class CollectorDataKt {
}
