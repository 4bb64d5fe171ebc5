/*
 * Stand-in for the Mapbox Maps SDK 9.x MapChangeReceiver (com.mapbox.mapboxsdk.maps; the SDK's AAR
 * is off the class path): the map view's lists of map-change listeners. The in-memory map only ever
 * reports becoming idle (after each camera change), to didBecomeIdleListeners (also read as c); it
 * renders and loads nothing, so the other lists are never called and are kept only for the owner to
 * clear on teardown.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.maps.MapView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapChangeReceiver {
    public final List<Object> cameraWillChangeListeners = new CopyOnWriteArrayList<>();
    public final List<Object> cameraIsChangingListeners = new CopyOnWriteArrayList<>();
    public final List<Object> cameraDidChangeListeners = new CopyOnWriteArrayList<>();
    public final List<Object> willStartLoadingMapListeners = new CopyOnWriteArrayList<>();
    public final List<Object> didFinishLoadingMapListeners = new CopyOnWriteArrayList<>();
    public final List<Object> didFailLoadingMapListeners = new CopyOnWriteArrayList<>();
    public final List<Object> willStartRenderingFrameListeners = new CopyOnWriteArrayList<>();
    public final List<Object> didFinishRenderingFrameListeners = new CopyOnWriteArrayList<>();
    public final List<Object> willStartRenderingMapListeners = new CopyOnWriteArrayList<>();
    public final List<Object> didFinishRenderingMapListeners = new CopyOnWriteArrayList<>();
    public final List<MapView.f> didBecomeIdleListeners = new CopyOnWriteArrayList<>();
    public final List<MapView.f> c = didBecomeIdleListeners;
    public final List<Object> didFinishLoadingStyleListeners = new CopyOnWriteArrayList<>();
    public final List<Object> sourceChangedListeners = new CopyOnWriteArrayList<>();
    public final List<Object> styleImageMissingListeners = new CopyOnWriteArrayList<>();
    public final List<Object> canRemoveUnusedStyleImageListeners = new CopyOnWriteArrayList<>();
}
