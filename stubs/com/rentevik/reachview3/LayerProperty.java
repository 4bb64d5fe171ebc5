/*
 * Stand-in for the Mapbox Maps SDK 9.x PropertyValue (the SDK's AAR is off the class path), under
 * another name the app uses for it: a layer property given by name and value.
 */
package com.rentevik.reachview3;

public class LayerProperty<T> extends StyleProperty<T> {
    public LayerProperty(String name, T value) {
        super(name, value);
    }
}
