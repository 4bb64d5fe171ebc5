/*
 * Forwards every scroll callback from a list to AlertController.manageScrollIndicators, together
 * with the two views stored at construction. Scroll-state changes are ignored.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertController;

public class AlertScrollListener2 implements AbsListView.OnScrollListener {

    public final View scrollTarget;
    public final View scrollSecondary;

    public AlertScrollListener2(AlertController controller, View scrollTarget, View scrollSecondary) {
        this.scrollTarget = scrollTarget;
        this.scrollSecondary = scrollSecondary;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //NO-OP
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Runs on every scroll callback. The item counts are not consulted, so the indicator
        // update is repeated even when the visible range has not changed.
        AlertController.manageScrollIndicators(view, this.scrollTarget, this.scrollSecondary);
    }
}
