package com.rentevik.reachview3;

import android.view.View;

/** Told when a view's animation starts and when it is cancelled. */
public interface ViewListener {
    void onStart(View view);

    void onCancel(View view);
}
