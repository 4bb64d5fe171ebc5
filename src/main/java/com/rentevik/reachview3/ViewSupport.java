/*
 * Static forwarders to androidx.core.view.ViewCompat for padding start, laid-out state and
 * transition name; each returns the androidx result unchanged.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View properties read through androidx ViewCompat.
 */
public final class ViewSupport {
    private ViewSupport() {
    }

    public static int getPaddingStart(View view) {
        return ViewCompat.getPaddingStart(view);
    }

    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }

    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
