package com.rentevik.reachview3;

import android.view.View;

/**
 * Visibility of views: show makes a view VISIBLE, hide INVISIBLE (it keeps its space), remove GONE.
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void remove(View view) {
        view.setVisibility(View.GONE);
    }
}
