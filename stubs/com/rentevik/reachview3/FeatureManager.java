/*
 * Stand-in for the Mapbox annotation plugin's AnnotationManager, as its SymbolManager
 * (com.mapbox.mapboxsdk.plugins.annotation, mapbox-android-plugin-annotation-v9, not on the class
 * path; named FeatureManager, and xv2 in the obfuscated build, by the app's code). It owns one
 * symbol layer and its GeoJSON source in the map's style, keeps its annotations by id, and writes
 * them all to the source, one point feature each (the annotation's properties plus its "id"),
 * whenever they change. It builds symbols from PointBuilder options (the app's copy of the plugin's
 * SymbolOptions), the only kind the app creates. Type parameters: layer, annotation, options, and
 * the drag, click and long-click listener types (unused by the app).
 */
package com.rentevik.reachview3;

import android.graphics.PointF;
import android.graphics.RectF;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeatureManager<L extends Layer, T extends MapSymbol, S extends ViewModelBase<T>, D, U, V>
        extends SymbolGroup {
    public final MapView mapView;
    public final MapPresenter map;
    public final MapStyle style;
    public final Layer layer;
    public final GeoJsonSource source;
    /**
     * Layer properties set once for all the manager's symbols, by name.
     */
    public final Map<String, StyleProperty> constantProperties = new HashMap<>();
    /**
     * The annotations by id, in the order created.
     */
    public final Map<Long, T> annotations = new LinkedHashMap<>();
    private long currentId;

    /**
     * Adds the layer (below the named layer, or on top when belowLayerId is null) and its source to
     * the style, and joins the drag controller's groups.
     *
     * @param geoJsonOptions unused; the app passes null
     */
    public FeatureManager(MapView mapView, MapPresenter map, MapStyle style, SymbolLayerHolder elementProvider,
                          MapTouchController touchController, String belowLayerId, Object geoJsonOptions) {
        this.mapView = mapView;
        this.map = map;
        this.style = style;
        this.layer = new SymbolLayer(elementProvider.layerId, elementProvider.sourceId);
        this.source = new GeoJsonSource(elementProvider.sourceId);
        style.addSource(source);
        if (belowLayerId == null) {
            style.addLayer(layer);
        } else {
            style.addLayerBelow(layer, belowLayerId);
        }
        touchController.groups.add(this);
    }

    /**
     * A new symbol at the options' point, with their icon image ("icon-image") and altitude as its
     * drawing order ("symbol-sort-key"), shown at once.
     */
    @SuppressWarnings("unchecked")
    public T create(S options) {
        PointBuilder builder = (PointBuilder) options;
        JsonObject properties = new JsonObject();
        if (builder.image != null) {
            properties.addProperty("icon-image", builder.image);
        }
        if (builder.altitude != null) {
            properties.addProperty("symbol-sort-key", builder.altitude);
        }
        long id = currentId++;
        T symbol = (T) new GeoJsonPointFeature(id, (FeatureManager) this, properties, builder.point);
        annotations.put(id, symbol);
        updateSource();
        return symbol;
    }

    /**
     * Shows the symbol's current properties and geometry; a symbol of another manager is ignored.
     */
    public void update(T symbol) {
        if (annotations.get(symbol.id) == symbol) {
            updateSource();
        }
    }

    /**
     * Shows the current state of the symbols; see update(T).
     */
    public void update(List<? extends MapSymbol> symbols) {
        for (MapSymbol symbol : symbols) {
            if (annotations.get(symbol.id) == symbol) {
                updateSource();
                return;
            }
        }
    }

    /**
     * The same as update(List).
     */
    public void updateAll(List<? extends MapSymbol> symbols) {
        update(symbols);
    }

    @Override
    public MapSymbol findSymbolAt(PointF point) {
        NativeMapView nativeMap = (NativeMapView) map.nativeMap;
        List<Feature> features = nativeMap.F(new RectF(point.x, point.y, point.x, point.y),
                new String[]{layer.getId()}, null);
        for (Feature feature : features) {
            JsonObject properties = feature.properties();
            JsonElement id = properties != null ? properties.get("id") : null;
            if (id != null) {
                T symbol = annotations.get(id.getAsLong());
                if (symbol != null) {
                    return symbol;
                }
            }
        }
        return null;
    }

    @Override
    public void refresh() {
        updateSource();
    }

    private void updateSource() {
        List<Feature> features = new ArrayList<>();
        for (T symbol : annotations.values()) {
            JsonObject properties = symbol.properties.deepCopy();
            properties.addProperty("id", symbol.id);
            features.add(Feature.fromGeometry(symbol.geometry, properties));
        }
        source.setGeoJson(FeatureCollection.fromFeatures(features));
    }
}
