package com.rentevik.reachview3;

import android.os.Parcelable;

/**
 * Why one line of an imported file was rejected: elements missing from the line, elements that
 * don't parse, bad coordinates, or a failed coordinate transformation (PointMarkerParcelable).
 * Kept with the line error, so it travels in the error list's arguments.
 */
public abstract class ErrorReason implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
