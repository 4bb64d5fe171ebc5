/*
 * Drives the map camera and reports move start, move and idle to a CameraChangeTracker.
 * updateCameraPosition caches the latest position and reports a move when it differs from the
 * cached one. applyCameraUpdate jumps only to a position that differs from the cached one, then
 * reports idle and posts the callback to the Handler. cancelAnimation and the idle listener share
 * one pending AnimationCallback and clear it before posting, so each pending callback gets at most
 * one onCancel or onFinish.
 */
package com.rentevik.reachview3;

import android.graphics.PointF;
import android.os.Handler;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;

public final class MapCameraController implements MapView.f {
  public CameraPosition lastPosition;
  public final Handler handler = new Handler();
  /**
   * Registered by animateBy for timed pans; on idle it reports idle and removes itself from
   * mapView.e.c, so it fires once per registration.
   */
  public final MapView.f cameraListener = new MapView.f() {
    @Override
    public void e(boolean mapInIdleState) {
      if (mapInIdleState) {
        tracker.onCameraIdle();
        mapView.e.c.remove(this);
      }

    }
  };
  public MapPresenter.AnimationCallback pendingCallback;
  public CameraChangeTracker tracker;
  public final MapView mapView;
  public final ImportSourceMarker nativeMap;

  /**
   * With a null nativeMap the cached position is returned unchanged. onCameraMove fires only when
   * a previous position exists and the new one differs, so the first read never reports a move.
   */
  public CameraPosition updateCameraPosition() {
    if (this.nativeMap != null) {
      CameraPosition newPosition = ((NativeMapView) this.nativeMap).p();
      if (lastPosition != null && !lastPosition.equals(newPosition)) {
        tracker.onCameraMove();
      }
      lastPosition = newPosition;
    }
    return lastPosition;
  }

  public final void applyCameraUpdate(MapPresenter mapProjection, CameraTarget cameraUpdate, MapPresenter.AnimationCallback callback) {
    CameraPosition newPos = cameraUpdate.positionFor(mapProjection);
    // A null position, or one equal to the cached position, skips the move and calls onFinish
    // synchronously instead of posting it.
    boolean hasNewPosition = newPos != null && !newPos.equals(this.lastPosition);
    if (hasNewPosition) {
      // Cancelling first posts onCancel for any pending callback before the new move starts.
      this.cancelAnimation();
      tracker.onCameraMoveStarted(3);
      ImportSourceMarker source = this.nativeMap;
      LatLng target = newPos.target;
      double zoom = newPos.zoom;
      double tilt = newPos.tilt;
      double bearing = newPos.bearing;
      double[] padding = newPos.padding;
      ((NativeMapView) source).y(target, zoom, tilt, bearing, padding);
      // Refreshing the cache right after the jump may also fire onCameraMove.
      updateCameraPosition();
      tracker.onCameraIdle();
      // Unlike the no-move branch, onFinish is posted to the handler here rather than run inline.
      this.handler.post(new Runnable() {
        public void run() {
          if (callback != null) {
            callback.onFinish();
          }
        }
      });
    } else {
      if (callback != null) {
        callback.onFinish();
      }
    }
  }

  /**
   * pendingCallback is cleared before onCancel is posted, so the idle listener cannot also deliver
   * onFinish for it. When a callback was pending, onCameraIdle is reported twice.
   */
  public void cancelAnimation() {
    this.tracker.startListener.onStarted(2);
    if (this.pendingCallback != null) {
      this.tracker.onCameraIdle();
      final MapPresenter.AnimationCallback callback = pendingCallback;
      this.pendingCallback = null;
      this.handler.post(new Runnable() {
        public void run() {
          callback.onCancel();
        }
      });
    }

    ((NativeMapView) this.nativeMap).i();
    this.tracker.onCameraIdle();
  }

  public void zoomAround(double zoom, PointF pivot) {
    ((NativeMapView) this.nativeMap).X(zoom, pivot, 0L);
  }

  public void setMoveEnabled(boolean enabled) {
    ((NativeMapView) this.nativeMap).M(enabled);
    // Disabling movement refreshes the cached position, so later updates compare against where the
    // camera stopped.
    if (!enabled) {
      updateCameraPosition();
    }
  }

  public void animateBy(double offsetX, double offsetY, long duration) {

    // Only a positive duration registers the idle listener; a zero or negative duration leaves no
    // idle report for this pan.
    if (duration > 0L) {
      mapView.b(this.cameraListener);
    }
    ((NativeMapView) this.nativeMap).A(offsetX, offsetY, duration);
  }
  public void animateZoom(double zoom, float focalX, float focalY, long duration) {
    ((NativeMapView) this.nativeMap).K(zoom, focalX, focalY, duration);
  }

  public double getZoom() {
    return ((NativeMapView) this.nativeMap).n();
  }

  public double getTilt() {
    return ((NativeMapView) this.nativeMap).x();
  }

  public double getBearing() {
    return ((NativeMapView) this.nativeMap).u();
  }

  public MapCameraController(MapView mapView, ImportSourceMarker map,
                             CameraChangeTracker tracker) {
    this.mapView = mapView;
    this.nativeMap = map;
    this.tracker = tracker;
  }

  /**
   * On idle, refreshes the position, posts onFinish for any pending callback after clearing it,
   * reports idle, and then removes this controller from mapView.e.c.
   */
  @Override
  public void e(boolean mapInIdleState) {
    if (mapInIdleState) {
      updateCameraPosition();
      if (pendingCallback != null) {
        final MapPresenter.AnimationCallback callback = pendingCallback;
        pendingCallback = null;
        handler.post(new Runnable() {
          public void run() {
            callback.onFinish();
          }
        });
      }

      tracker.onCameraIdle();
      mapView.e.c.remove(this);
    }

  }
}
