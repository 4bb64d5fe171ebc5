package com.rentevik.reachview3;

import org.gdal.osr.osrJNI;

/**
 * A native GDAL coordinate transformation. Only a wrapper that owns its pointer frees the native
 * object (delete, or finalize).
 */
public class CoordinateTransformation {
    public boolean ownsPointer;
    public long swigCPtr;

    public CoordinateTransformation(long pointer, boolean ownsPointer) {
        this.ownsPointer = ownsPointer;
        this.swigCPtr = pointer;
    }

    /**
     * From source to target, or by the operation set in options (source and target may then be
     * null). Throws when GDAL can't build it.
     */
    public CoordinateTransformation(NativeSpatialReference source, NativeSpatialReference target,
            CoordinateTransformationOptions options) {
        this(osrJNI.new_CoordinateTransformation__SWIG_1(NativeSpatialReference.pointerOf(source), source,
                NativeSpatialReference.pointerOf(target), target, options.swigCPtr, options), true);
        if (swigCPtr == 0) {
            throw new RuntimeException("Unable to create coordinate transformation");
        }
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (ownsPointer) {
                ownsPointer = false;
                osrJNI.delete_CoordinateTransformation(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @Override
    protected void finalize() {
        delete();
    }
}
