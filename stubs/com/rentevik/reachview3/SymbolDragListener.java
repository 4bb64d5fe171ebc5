/*
 * Stand-in for the Mapbox annotation plugin's OnAnnotationDragListener (mapbox-android-plugin-
 * annotation-v9, not on the class path; named SymbolDragListener by the app's code): told when the
 * user starts, continues and ends dragging an annotation.
 */
package com.rentevik.reachview3;

public interface SymbolDragListener {
    void onDragStarted(MapSymbol symbol);

    void onDrag(MapSymbol symbol);

    void onDragFinished(MapSymbol symbol);
}
