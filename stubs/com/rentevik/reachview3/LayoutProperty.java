/*
 * Stand-in for the Mapbox Maps SDK 9.x LayoutPropertyValue (the SDK's AAR is off the class path),
 * under the name the app uses: a layout property of a layer (for example "icon-allow-overlap").
 */
package com.rentevik.reachview3;

public class LayoutProperty<T> extends LayerProperty<T> {
    public LayoutProperty(String name, T value) {
        super(name, value);
    }
}
