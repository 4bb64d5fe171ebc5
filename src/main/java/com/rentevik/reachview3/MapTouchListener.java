/*
 * Forwards map touches to a gesture detector and reports a touch as consumed when a symbol was
 * selected before or after the detector ran.
 */
package com.rentevik.reachview3;

import android.view.MotionEvent;
import android.view.View;

public class MapTouchListener implements View.OnTouchListener {

    public final GestureDetectorManager touchHandler;
    public final MapTouchController mapHost;

    public MapTouchListener(MapTouchController mapHost,
                            GestureDetectorManager touchHandler) {
        this.mapHost = mapHost;
        this.touchHandler = touchHandler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Save old selected symbol
        MapSymbol oldTarget = mapHost.selectedSymbol;

        // Forward the event to the gesture handler
        touchHandler.onTouchEvent(event);

        // The saved value counts a touch that clears the selection: a symbol before and null after
        // still returns true.
        return mapHost.selectedSymbol != null || oldTarget != null;
    }
}
