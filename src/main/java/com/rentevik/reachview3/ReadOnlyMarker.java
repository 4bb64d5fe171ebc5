package com.rentevik.reachview3;

/** Marks a collection Kotlin sees as read-only (a mapped kotlin.collections type). */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
