package com.rentevik.reachview3;

import java.util.Collections;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Where GDAL/PROJ find their data: the data directory (App sets "<filesDir>/gdaldata", holding
 * proj.db and epsg.list) and the grid directories (App adds "<filesDir>/grids/"). Changes are made
 * under lock and clear initialized, so that GdalEnvironment.initialize hands the new paths on to
 * GDAL before the next use.
 */
public final class GdalConfigurator {
    public static final GdalConfigurator INSTANCE = new GdalConfigurator();
    public static final ReentrantLock lock = new ReentrantLock();
    /** A String, null until set. */
    public static final AtomicValue gdalDataPath = new AtomicValue(null);
    /** A Set of String. */
    public static final AtomicValue gridPaths = new AtomicValue(Collections.emptySet());
    public static final AtomicFlag initialized = new AtomicFlag(false);

    private GdalConfigurator() {
    }

    public String getGdalDataPath() {
        String path = (String) gdalDataPath.value;
        if (path == null) {
            throw new IllegalStateException("GDAL data path is not set");
        }
        return path;
    }
}
