/*
 * Callback that receives a single screen point as an Android PointF.
 */
package com.rentevik.reachview3;

import android.graphics.PointF;

public interface PointFListener {

    void onPoint(PointF point);
}
