/*
 * Forwards each scroll change of a NestedScrollView to AlertController.manipulateTopBottom,
 * together with the top and bottom divider views captured at construction, so the dividers are
 * updated on every scroll.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

public class AlertScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final View topDivider;
    public final View bottomDivider;

    public AlertScrollListener(AlertController controller, View topDivider, View bottomDivider) {
        this.topDivider = topDivider;
        this.bottomDivider= bottomDivider;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AlertController.manipulateTopBottom(v, topDivider, bottomDivider);
    }
}
