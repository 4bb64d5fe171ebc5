/*
 * On each layout change, recomputes the focus rectangle from the map view size less the current
 * inset, then asks the camera controller to refresh.
 */
package com.rentevik.reachview3;

import android.graphics.RectF;

public final class RectUpdater implements MapPresenter.LayoutCallback {
public final MapCameraController2 controller;

@Override
public final void onLayoutChanged() {
Integer topMargin = this.controller.insetSubject.getValue();
// No inset value yet counts as 0.
int offset = topMargin == null ? 0 : topMargin;
MapCameraController2 controller = this.controller;
FocusArea focusArea = controller.focusArea;
int width = controller.mapView.getWidth();
int height = this.controller.mapView.getHeight() - offset;
int centerX = width / 2;
// height / 2 is integer division before the float conversion: width 1000, height 1800 and inset
// 200 give centre (500, 800), half side 100 and rect (400, 700, 600, 900).
float centerY = height / 2;
// square centred in the visible area, its side a fifth of the view width
float halfSize = width * 0.2F / 2;
float left = centerX;
focusArea.rect = new RectF(left - halfSize, centerY - halfSize, left + halfSize, centerY + halfSize);
this.controller.refresh();
}

public RectUpdater(MapCameraController2 mapCameraController) {
this.controller = mapCameraController;
}
}
