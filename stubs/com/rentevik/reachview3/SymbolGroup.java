/*
 * Stand-in for the Mapbox annotation plugin's AnnotationManager as its drag controller sees it
 * (mapbox-android-plugin-annotation-v9, not on the class path; named SymbolGroup by the app's copy
 * of that controller, MapTouchController): finds its annotation under a screen point, tells its
 * drag listeners, and shows moved annotations again.
 */
package com.rentevik.reachview3;

import android.graphics.PointF;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SymbolGroup {
    public final List<SymbolDragListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The top annotation of this group drawn at the screen point, or null.
     */
    public abstract MapSymbol findSymbolAt(PointF point);

    /**
     * Shows the group's annotations as they are now.
     */
    public abstract void refresh();
}
