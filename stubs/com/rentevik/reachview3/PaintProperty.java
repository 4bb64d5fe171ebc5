/*
 * Stand-in for the Mapbox Maps SDK 9.x PaintPropertyValue (the SDK's AAR is off the class path),
 * under the name the app uses: a paint property of a layer (for example "circle-color").
 */
package com.rentevik.reachview3;

public class PaintProperty<T> extends LayerProperty<T> {
    public PaintProperty(String name, T value) {
        super(name, value);
    }
}
