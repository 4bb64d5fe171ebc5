package com.rentevik.reachview3;

/**
 * Marker type of the extra parameter of a synthetic access constructor, which tells it apart
 * from the ordinary one. Callers pass null; it is never instantiated.
 */
public final class KeyAccessMarker {
    private KeyAccessMarker() {
    }
}
