/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.style.layers.CircleLayer (the SDK's AAR
 * is off the class path): a layer that would draw the source's points as circles; see Layer.
 */
package com.mapbox.mapboxsdk.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
