/*
 * Stand-in for the Mapbox annotation plugin's Annotation (com.mapbox.mapboxsdk.plugins.annotation,
 * mapbox-android-plugin-annotation-v9, not on the class path; named MapSymbol by the app's code):
 * one annotation of an annotation manager, its id, its feature properties (icon image, opacity...)
 * and its geometry. Changes show on the map when the manager is told to update it.
 */
package com.rentevik.reachview3;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Geometry;

public abstract class MapSymbol<T extends Geometry> {
    public final long id;
    public final JsonObject properties;
    public T geometry;
    /**
     * Whether the user may drag it on the map (see MapTouchController).
     */
    public boolean draggable;

    public MapSymbol(long id, JsonObject properties, T geometry) {
        this.id = id;
        this.properties = properties;
        this.geometry = geometry;
    }
}
