/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.maps.NativeMapView (the SDK's AAR is
 * off the class path: every call of the real one goes to the native renderer, libmapbox-gl.so,
 * which exists only for Android ABIs). This one keeps the map in memory and draws nothing:
 * - the camera (target, zoom, tilt, bearing, padding), moved at once: there are no animations, so a
 *   duration is ignored and the map reports itself idle right after each change;
 * - the style's sources, layers (in drawing order) and images;
 * - projection between screen pixels and coordinates by Web Mercator with 512-pixel tiles, as
 *   Mapbox uses, at the view's size and pixel ratio; the tilt is kept but not projected (the view
 *   is treated as seen from straight above);
 * - queryRenderedFeatures answers from the sources' point features that a layer would show in the
 *   box (see F); line and polygon features are never returned.
 * Loading a style (setStyleUrl/setStyleJson) fetches nothing: the style starts empty, and its
 * loading is reported as finished on the main thread. Members keep the obfuscated names the app
 * calls.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.rentevik.reachview3.ImportSourceMarker;
import com.rentevik.reachview3.PropertyExpression;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NativeMapView implements ImportSourceMarker {
    static final double TILE_SIZE = 512.0;
    static final double MAX_LATITUDE = 85.05112877980659;
    static final double MIN_ZOOM = 0.0;
    static final double MAX_ZOOM = 25.5;
    static final double MAX_TILT = 60.0;
    /**
     * Mapbox's default circle-radius, in density-independent pixels.
     */
    static final double DEFAULT_CIRCLE_RADIUS = 5.0;

    private final MapView mapView;
    private final float pixelRatio;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LatLng target = new LatLng(0.0, 0.0);
    private double zoom;
    private double tilt;
    private double bearing;
    private double[] padding = {0.0, 0.0, 0.0, 0.0};
    public boolean gestureInProgress;
    public boolean destroyed;
    private boolean idlePending;

    public String styleUrl;
    public String styleJson;
    private final Map<String, GeoJsonSource> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new LinkedHashMap<>();

    NativeMapView(MapView mapView, float pixelRatio) {
        this.mapView = mapView;
        this.pixelRatio = pixelRatio;
    }

    //
    // Style
    //

    /**
     * Starts an empty style for the URL and reports it loaded on the main thread.
     */
    public void setStyleUrl(String url) {
        styleUrl = url;
        styleJson = null;
        loadStyle();
    }

    /**
     * Starts an empty style (the JSON's own sources and layers are not read) and reports it loaded
     * on the main thread.
     */
    public void setStyleJson(String json) {
        styleJson = json;
        styleUrl = null;
        loadStyle();
    }

    private void loadStyle() {
        sources.clear();
        layers.clear();
        images.clear();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    mapView.onDidFinishLoadingStyle();
                }
            }
        });
    }

    public void addSource(GeoJsonSource source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    /**
     * Adds the layer on top of the others.
     */
    public void addLayer(Layer layer) {
        checkNewLayer(layer);
        layers.add(layer);
    }

    /**
     * Adds the layer just below the named one, or on top when there is no layer of that name.
     */
    public void addLayerBelow(Layer layer, String below) {
        checkNewLayer(layer);
        int index = indexOfLayer(below);
        if (index < 0) {
            layers.add(layer);
        } else {
            layers.add(index, layer);
        }
    }

    private void checkNewLayer(Layer layer) {
        if (indexOfLayer(layer.getId()) >= 0) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
    }

    private int indexOfLayer(String id) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An image of the same name is replaced. Whether the image is an SDF icon matters only when
     * drawing, so it is not kept.
     */
    public void addImage(String name, Bitmap image, boolean sdf) {
        images.put(name, image);
    }

    //
    // Camera
    //

    /**
     * getCameraPosition.
     */
    public CameraPosition p() {
        return new CameraPosition(target, zoom, tilt, bearing, padding.clone());
    }

    /**
     * jumpTo. A null target or padding, and -1 for zoom, tilt or bearing, keep the current value.
     * The target's latitude is held within Web Mercator's limits, zoom within 0..25.5 and tilt
     * within 0..60 degrees; the bearing is taken modulo 360.
     */
    public void y(LatLng newTarget, double newZoom, double newTilt, double newBearing, double[] newPadding) {
        if (newPadding != null) {
            padding = Arrays.copyOf(newPadding, 4);
        }
        if (newZoom != -1.0) {
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        }
        if (newTilt != -1.0) {
            tilt = Math.max(0.0, Math.min(MAX_TILT, newTilt));
        }
        if (newBearing != -1.0) {
            double wrapped = newBearing % 360.0;
            bearing = wrapped < 0 ? wrapped + 360.0 : wrapped;
        }
        if (newTarget != null) {
            setTarget(newTarget);
        }
        cameraChanged();
    }

    private void setTarget(LatLng latLng) {
        double latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.latitude));
        target = new LatLng(latitude, wrapLongitude(latLng.longitude));
    }

    /**
     * moveBy: the map's content moves by the offset in pixels, so the centre moves the other way.
     */
    public void A(double offsetX, double offsetY, long duration) {
        PointF center = centerPixel();
        setTarget(z(new PointF((float) (center.x - offsetX), (float) (center.y - offsetY))));
        cameraChanged();
    }

    /**
     * setZoom around a focal point: the coordinate under the point stays under it. A null point
     * zooms around the centre.
     */
    public void X(double newZoom, PointF focalPoint, long duration) {
        if (focalPoint == null) {
            y(null, newZoom, -1.0, -1.0, null);
            return;
        }
        LatLng anchor = z(focalPoint);
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        PointF moved = C(anchor);
        PointF center = centerPixel();
        setTarget(z(new PointF(center.x + moved.x - focalPoint.x, center.y + moved.y - focalPoint.y)));
        cameraChanged();
    }

    /**
     * setZoom around the focal point (focalX, focalY); see X.
     */
    public void K(double newZoom, float focalX, float focalY, long duration) {
        X(newZoom, new PointF(focalX, focalY), duration);
    }

    /**
     * cancelTransitions: camera changes take effect at once, so no transition is ever running.
     */
    public void i() {
    }

    /**
     * setGestureInProgress.
     */
    public void M(boolean inProgress) {
        gestureInProgress = inProgress;
    }

    /**
     * getZoom.
     */
    public double n() {
        return zoom;
    }

    /**
     * getZoom, under the second obfuscated name the app calls.
     */
    public double t() {
        return zoom;
    }

    /**
     * getPitch (the tilt, in degrees).
     */
    public double x() {
        return tilt;
    }

    /**
     * getBearing, in degrees clockwise from north.
     */
    public double u() {
        return bearing;
    }

    /**
     * After every camera change the map reports itself idle once, on the main thread: nothing is
     * left to render or animate.
     */
    private void cameraChanged() {
        if (idlePending) {
            return;
        }
        idlePending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                idlePending = false;
                if (!destroyed) {
                    mapView.onDidBecomeIdle();
                }
            }
        });
    }

    /**
     * The camera that shows the bounds whole inside the view less the padding (left, top, right,
     * bottom, in pixels), at the given bearing and tilt, the bounds' centre in the middle of the
     * padded area. Null while the view has no room left inside the padding (for example before it
     * is laid out).
     */
    public CameraPosition cameraForBounds(LatLngBounds bounds, int[] boundsPadding, double newBearing, double newTilt) {
        double availableWidth = mapView.getWidth() - boundsPadding[0] - boundsPadding[2];
        double availableHeight = mapView.getHeight() - boundsPadding[1] - boundsPadding[3];
        if (availableWidth <= 0 || availableHeight <= 0) {
            return null;
        }
        // Corners in world pixels at zoom 0, then turned by the bearing
        double worldSize = TILE_SIZE * pixelRatio;
        double west = projectX(bounds.longitudeWest, worldSize);
        double east = projectX(bounds.longitudeEast, worldSize);
        if (east < west) {
            east += worldSize;
        }
        double north = projectY(bounds.latitudeNorth, worldSize);
        double south = projectY(bounds.latitudeSouth, worldSize);
        double radians = Math.toRadians(newBearing);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double[] xs = {west, east, east, west};
        double[] ys = {north, north, south, south};
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            double rx = xs[i] * cos + ys[i] * sin;
            double ry = -xs[i] * sin + ys[i] * cos;
            minX = Math.min(minX, rx);
            maxX = Math.max(maxX, rx);
            minY = Math.min(minY, ry);
            maxY = Math.max(maxY, ry);
        }
        double scale = Math.min(availableWidth / (maxX - minX), availableHeight / (maxY - minY));
        double newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
        // The bounds' centre has to appear in the middle of the padded area, which lies off the
        // camera's centre by this many screen pixels.
        PointF center = centerPixel();
        double offsetX = boundsPadding[0] + availableWidth / 2 - center.x;
        double offsetY = boundsPadding[1] + availableHeight / 2 - center.y;
        double size = TILE_SIZE * Math.pow(2, newZoom) * pixelRatio;
        double centerX = (west + east) / 2 / worldSize * size - (offsetX * cos - offsetY * sin);
        double centerY = (north + south) / 2 / worldSize * size - (offsetX * sin + offsetY * cos);
        return new CameraPosition(unproject(centerX, centerY, size), newZoom, newTilt, newBearing, padding.clone());
    }

    //
    // Projection
    //

    /**
     * pixelForLatLng, in screen pixels of the map view.
     */
    public PointF C(LatLng latLng) {
        double size = worldSize();
        double dx = projectX(latLng.longitude, size) - projectX(target.longitude, size);
        if (dx > size / 2) {
            dx -= size;
        } else if (dx < -size / 2) {
            dx += size;
        }
        double dy = projectY(latLng.latitude, size) - projectY(target.latitude, size);
        double radians = Math.toRadians(bearing);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        PointF center = centerPixel();
        return new PointF((float) (center.x + dx * cos + dy * sin), (float) (center.y - dx * sin + dy * cos));
    }

    /**
     * latLngForPixel. Points above or below the world give latitudes beyond Web Mercator's limits.
     */
    public LatLng z(PointF pixel) {
        double size = worldSize();
        PointF center = centerPixel();
        double sx = pixel.x - center.x;
        double sy = pixel.y - center.y;
        double radians = Math.toRadians(bearing);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double x = projectX(target.longitude, size) + sx * cos - sy * sin;
        double y = projectY(target.latitude, size) + sx * sin + sy * cos;
        return unproject(x, y, size);
    }

    private double worldSize() {
        return TILE_SIZE * Math.pow(2, zoom) * pixelRatio;
    }

    /**
     * The middle of the view less the camera padding.
     */
    private PointF centerPixel() {
        float width = mapView.getWidth();
        float height = mapView.getHeight();
        return new PointF((float) (padding[0] + (width - padding[0] - padding[2]) / 2),
                (float) (padding[1] + (height - padding[1] - padding[3]) / 2));
    }

    private static double projectX(double longitude, double size) {
        return (180.0 + longitude) / 360.0 * size;
    }

    private static double projectY(double latitude, double size) {
        double clamped = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double y = 180.0 / Math.PI * Math.log(Math.tan(Math.PI / 4 + clamped * Math.PI / 360.0));
        return (180.0 - y) / 360.0 * size;
    }

    private static LatLng unproject(double x, double y, double size) {
        double longitude = x / size * 360.0 - 180.0;
        double y2 = 180.0 - y / size * 360.0;
        double latitude = 360.0 / Math.PI * Math.atan(Math.exp(y2 * Math.PI / 180.0)) - 90.0;
        return new LatLng(latitude, wrapLongitude(longitude));
    }

    private static double wrapLongitude(double longitude) {
        if (longitude >= -180.0 && longitude <= 180.0) {
            return longitude;
        }
        double wrapped = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return wrapped;
    }

    //
    // Queries
    //

    /**
     * queryRenderedFeatures in a screen box, from the in-memory style: for each named layer (all
     * layers when layerIds is null), top layer first, that is visible and whose source is in the
     * style, the source's point features whose mark touches the box. A symbol's mark is its icon
     * (the feature's "icon-image", else the layer's), centred on the point, at the image's size; a
     * symbol without a known icon, such as a text label, counts as its point alone. A circle's mark
     * is its "circle-radius" plus "circle-stroke-width" (defaults 5 and 0) around the point. Within
     * a layer, later features come first, as they are drawn on top. The app passes no filter; a
     * filter is not evaluated here.
     */
    public List<Feature> F(RectF box, String[] layerIds, PropertyExpression filter) {
        if (filter != null) {
            throw new UnsupportedOperationException("Filters are not evaluated by this stand-in");
        }
        List<String> wanted = layerIds == null ? null : Arrays.asList(layerIds);
        List<Feature> result = new ArrayList<>();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (wanted != null && !wanted.contains(layer.getId())) {
                continue;
            }
            if ("none".equals(layer.getProperty("visibility"))) {
                continue;
            }
            GeoJsonSource source = sources.get(layer.getSourceId());
            if (source == null) {
                continue;
            }
            List<Feature> features = source.getFeatureCollection().features();
            if (features == null) {
                continue;
            }
            for (int j = features.size() - 1; j >= 0; j--) {
                Feature feature = features.get(j);
                if (feature.geometry() instanceof Point && touches(layer, feature, box)) {
                    result.add(feature);
                }
            }
        }
        return result;
    }

    private boolean touches(Layer layer, Feature feature, RectF box) {
        Point point = (Point) feature.geometry();
        PointF pixel = C(new LatLng(point.latitude(), point.longitude()));
        float halfWidth = 0;
        float halfHeight = 0;
        if (layer instanceof SymbolLayer) {
            Bitmap icon = images.get(iconName(layer, feature));
            if (icon != null) {
                halfWidth = icon.getWidth() / 2f;
                halfHeight = icon.getHeight() / 2f;
            }
        } else if (layer instanceof CircleLayer) {
            double radius = number(layer.getProperty("circle-radius"), DEFAULT_CIRCLE_RADIUS)
                    + number(layer.getProperty("circle-stroke-width"), 0.0);
            halfWidth = (float) (radius * pixelRatio);
            halfHeight = halfWidth;
        }
        return pixel.x + halfWidth >= box.left && pixel.x - halfWidth <= box.right
                && pixel.y + halfHeight >= box.top && pixel.y - halfHeight <= box.bottom;
    }

    private static String iconName(Layer layer, Feature feature) {
        JsonObject properties = feature.properties();
        if (properties != null) {
            JsonElement icon = properties.get("icon-image");
            if (icon != null && icon.isJsonPrimitive()) {
                return icon.getAsString();
            }
        }
        Object layerIcon = layer.getProperty("icon-image");
        return layerIcon instanceof String ? (String) layerIcon : null;
    }

    private static double number(Object value, double fallback) {
        return value instanceof Number ? ((Number) value).doubleValue() : fallback;
    }

    //
    // Lifecycle
    //

    /**
     * onLowMemory: no tiles, glyphs or sprites are cached, so there is nothing to release.
     */
    public void B() {
    }

    /**
     * destroy: drops the style and stops reporting to the map view.
     */
    public void k() {
        destroyed = true;
        sources.clear();
        layers.clear();
        images.clear();
    }
}
