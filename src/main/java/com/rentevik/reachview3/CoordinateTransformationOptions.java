package com.rentevik.reachview3;

import org.gdal.osr.osrJNI;

/**
 * Native options of a GDAL coordinate transformation (e.g. the operation to use), freed by delete.
 */
public class CoordinateTransformationOptions {
    public long swigCPtr;

    public CoordinateTransformationOptions() {
        this.swigCPtr = osrJNI.new_CoordinateTransformationOptions();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            osrJNI.delete_CoordinateTransformationOptions(swigCPtr);
            swigCPtr = 0;
        }
    }
}
