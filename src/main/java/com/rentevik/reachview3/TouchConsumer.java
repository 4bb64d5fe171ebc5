package com.rentevik.reachview3;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps touches on a sheet from reaching the map below it.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
