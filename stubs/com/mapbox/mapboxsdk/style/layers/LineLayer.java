/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.style.layers.LineLayer (the SDK's AAR
 * is off the class path): a layer that would draw the source's lines; see Layer.
 */
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
