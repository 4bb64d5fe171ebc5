/*
 * Stand-in for the Mapbox Maps SDK 9.x LayoutPropertyValue (the SDK's AAR is off the class path),
 * under the name the app's label layers use: a layout property given by name and value (for example
 * "text-anchor").
 */
package com.rentevik.reachview3;

public class LiteralProperty<T> extends StyleProperty<T> {
    public LiteralProperty(String name, T value) {
        super(name, value);
    }
}
