package com.rentevik.reachview3;

/**
 * Marker for an event a screen sends to its store. The store turns each event into an action.
 */
public interface ImportEvent {
}
