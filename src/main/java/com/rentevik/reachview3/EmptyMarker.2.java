package com.rentevik.reachview3;

/**
 * Marker interface that declares no methods.
 */
public interface EmptyMarker {
}
