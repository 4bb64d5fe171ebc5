/*
 * Runnable that defers one call to the static AlertController.c, passing the controller's A field
 * and then the two views captured at construction, in that order.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertViewPoster implements Runnable {
    public final View firstView;
    public final View secondView;
    public final AlertController controller;

    public AlertViewPoster(AlertController alertController, View view, View view2) {
        this.controller = alertController;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public void run() {
        AlertController.c(this.controller.A, this.firstView, this.secondView);
    }
}
