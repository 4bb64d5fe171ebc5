/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.style.layers.FillLayer (the SDK's AAR
 * is off the class path): a layer that would draw the source's polygons filled; see Layer.
 */
package com.mapbox.mapboxsdk.style.layers;

public class FillLayer extends Layer {
    public FillLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
