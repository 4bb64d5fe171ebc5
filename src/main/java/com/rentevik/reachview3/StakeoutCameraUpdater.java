/*
 * Consumes StakeoutData updates and keeps a MapCameraController2 aimed at the rover and the point
 * being staked out. Each valid update records the current position and, in FOLLOWING mode, fits
 * the camera to the box around both points before the controller is refreshed. The zoom is held
 * steady unless the fit needs zooming out, there is no earlier box, or the box size changed
 * noticeably.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.ArrayList;

public final class StakeoutCameraUpdater<T> implements ItemConsumer {

  public final MapCameraController2 cameraController;

  @Override
  public void accept(Object it) {
    StakeoutData data = (StakeoutData) it;
    // Missing or invalid positions skip everything, including the refresh.
    if (data.position != null && data.pointToStakeout != null && data.isPositionValid()) {
      MapCameraController2 controller = this.cameraController;
      LatLng position = data.position.toLatLng();
      LatLng point = data.pointToStakeout.toLatLng();
      controller.currentPosition = position;
      if (controller.mode == CameraMode.FOLLOWING) {
        // Fits the camera to the current position and the stakeout point.
        ArrayList<LatLng> points = new ArrayList<>();
        points.add(position);
        points.add(point);
        if (points.size() < 2) {
          throw new InvalidLatLngBoundsException(points.size());
        }

        // Start from the opposite extremes so the first point sets every edge; points (10, 20) and
        // (11, 19) give south 10, north 11, west 19, east 20.
        double south = 90.0;
        double west = Double.MAX_VALUE;
        double north = -90.0;
        double east = -1.7976931348623157E308;
        for (LatLng corner : points) {
          double latitude = corner.latitude;
          double longitude = corner.longitude;
          south = Math.min(south, latitude);
          west = Math.min(west, longitude);
          north = Math.max(north, latitude);
          east = Math.max(east, longitude);
        }

        // The constructor takes the edges in north, east, south, west order.
        LatLngBounds bounds = new LatLngBounds(north, east, south, west);
        CameraMove boundsMove = CollectionUtils.fitBounds(MapCameraController2.boundsPadding, bounds);
        MapPresenter mapPresenter = controller.map;
        CameraPosition fitted = ((CameraMoves.BoundsMove) boundsMove).computePosition(mapPresenter);
        // When no fitted position is computed, the camera stays still but the refresh still runs.
        if (fitted != null) {
          boolean tooClose = fitted.zoom > 24.0;
          boolean zoomedOut = fitted.zoom < controller.map.getCameraPosition().zoom;
          LatLngBounds previousBoundingBox = controller.lastBounds;
          boolean noPrevious = previousBoundingBox == null;
          boolean changed;
          if (previousBoundingBox != null) {
            // The bounds changed by at least 20% in height or width.
            double one = 1;
            // Example: a previous height of 0.010 and a new one of 0.012 give |1 − 1.2| = 0.2,
            // which counts as changed.
            if (Math.abs(one - Math.abs(bounds.latitudeNorth - bounds.latitudeSouth)
                    / Math.abs(previousBoundingBox.latitudeNorth - previousBoundingBox.latitudeSouth)) >= 0.2 || Math.abs(one
                    - Math.abs(bounds.longitudeEast - bounds.longitudeWest)
                    / Math.abs(previousBoundingBox.longitudeEast - previousBoundingBox.longitudeWest)) >= 0.2) {
              changed = true;
            } else {
              changed = false;
            }
          } else {
            changed = false;
          }

          // Example: fitted zoom 18 with current zoom 17, an earlier box and a small size change
          // keeps 17; a fitted zoom of 16 is below 17 and is used; a fitted zoom of 25 is clamped
          // to 24.
          double zoom = tooClose ? 24.0 : !zoomedOut && !noPrevious && !changed ? controller.map.getCameraPosition().zoom : fitted.zoom;
          LatLng target = bounds.b();
          CameraMove cameraUpdating = CameraMoves.newPosition(new CameraPosition(target, zoom, -1.0, -1.0, null));
          // Stored before animating so the next update compares against this box.
          controller.lastBounds = bounds;
          controller.map.animateCamera(cameraUpdating, 250, null);
        }
      }

      controller.refresh();
    }

  }

  public StakeoutCameraUpdater(MapCameraController2 cameraController) {
    super();
    this.cameraController = cameraController;
  }

}
