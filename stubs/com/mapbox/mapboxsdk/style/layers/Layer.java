/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.style.layers.Layer (the SDK's renderer
 * is native and its AAR is off the class path): a style layer reading one source, whose properties
 * (paint and layout alike) are kept in memory by name. Nothing is drawn.
 */
package com.mapbox.mapboxsdk.style.layers;

import com.rentevik.reachview3.StyleProperty;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    /**
     * Property name to value, in the order first set; a later value for the same name replaces the
     * earlier one.
     */
    private final Map<String, Object> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setProperties(StyleProperty<?>... values) {
        for (StyleProperty<?> value : values) {
            properties.put(value.name, value.value);
        }
    }

    /**
     * The same as setProperties, under the obfuscated name the app calls.
     */
    public void b(StyleProperty<?>... values) {
        setProperties(values);
    }

    /**
     * The value last set for the property, or null if it was never set.
     */
    public Object getProperty(String name) {
        return properties.get(name);
    }
}
