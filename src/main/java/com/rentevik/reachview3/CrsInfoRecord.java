package com.rentevik.reachview3;

import org.gdal.osr.osrJNI;

/**
 * One entry of GDAL's CRS list (osrJNI.GetCRSInfoListFromDatabase), read with the CRSInfo_*
 * getters. release frees it when this record owns it.
 */
public final class CrsInfoRecord {
    public long pointer;
    public boolean ownsPointer;

    public CrsInfoRecord(long pointer, boolean ownsPointer) {
        this.pointer = pointer;
        this.ownsPointer = ownsPointer;
    }

    public synchronized void release() {
        if (pointer != 0) {
            if (ownsPointer) {
                ownsPointer = false;
                osrJNI.delete_CRSInfo(pointer);
            }
            pointer = 0;
        }
    }
}
