package com.rentevik.reachview3;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a Java map that Kotlin code sees as a read-only Map.
 */
public interface MapMarker extends KMappedMarker {
}
