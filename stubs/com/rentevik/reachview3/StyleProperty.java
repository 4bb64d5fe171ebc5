/*
 * Stand-in for the Mapbox Maps SDK 9.x PropertyValue (com.mapbox.mapboxsdk.style.layers; the SDK's
 * AAR is off the class path), under the name the app uses: one style property of a layer, a name
 * such as "text-color" and its value.
 */
package com.rentevik.reachview3;

public class StyleProperty<T> {
    public final String name;
    public final T value;

    public StyleProperty(String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
