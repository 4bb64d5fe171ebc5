/*
 * Stand-in for the Mapbox Maps SDK 9.x Style (com.mapbox.mapboxsdk.maps; named MapStyle by the
 * app's code; the SDK's AAR is off the class path): the style of the in-memory map. Sources, layers
 * and images go to the NativeMapView, which keeps them. As in the SDK, they can be added only once
 * the style has fully loaded and until it is cleared (replaced by another style).
 */
package com.rentevik.reachview3;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

public class MapStyle {
    public final Builder builder;
    private final NativeMapView nativeMap;
    public boolean fullyLoaded;

    /**
     * @param extra unused; the app passes null
     */
    public MapStyle(Builder builder, ImportSourceMarker nativeMap, Object extra) {
        this.builder = builder;
        this.nativeMap = (NativeMapView) nativeMap;
    }

    public void addSource(GeoJsonSource source) {
        validateState("addSource");
        nativeMap.addSource(source);
    }

    public void addLayer(Layer layer) {
        validateState("addLayer");
        nativeMap.addLayer(layer);
    }

    /**
     * Adds the layer below the named one, or on top when the style has no layer of that name.
     */
    public void addLayerBelow(Layer layer, String below) {
        validateState("addLayerBelow");
        nativeMap.addLayerBelow(layer, below);
    }

    public void addImage(String name, Bitmap image, boolean sdf) {
        validateState("addImage");
        nativeMap.addImage(name, image, sdf);
    }

    /**
     * Called when another style replaces this one: nothing can be added to it any more.
     */
    public void clear() {
        fullyLoaded = false;
    }

    void onDidFinishLoadingStyle() {
        fullyLoaded = true;
    }

    private void validateState(String methodCall) {
        if (!fullyLoaded) {
            throw new IllegalStateException("Calling " + methodCall + " when a newer style is loading/has loaded.");
        }
    }

    public interface LoadedListener {
        void onStyleLoaded(MapStyle style);
    }

    public static class Builder {
        public String url;
    }
}
