package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.gdal.osr.osrJNI;

/**
 * GDAL set up with the paths of GdalConfigurator before spatial references are made.
 */
public final class GdalEnvironment {
    public static final GdalEnvironment INSTANCE = new GdalEnvironment();

    private GdalEnvironment() {
    }

    /**
     * Hands the data directory and the grid directories on to PROJ as its search paths, unless
     * that was done since the paths last changed.
     */
    public void initialize() {
        ReentrantLock lock = GdalConfigurator.lock;
        lock.lock();
        try {
            AtomicFlag initialized = GdalConfigurator.initialized;
            if (initialized.getValue()) {
                return;
            }
            List<String> paths = new ArrayList<>();
            paths.add(getDataDirectory());
            for (Object path : (Set<?>) GdalConfigurator.gridPaths.value) {
                paths.add((String) path);
            }
            osrJNI.SetPROJSearchPaths(paths.toArray(new String[0]));
            initialized.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
    }

    /**
     * The directory holding proj.db and epsg.list.
     */
    public String getDataDirectory() {
        return GdalConfigurator.INSTANCE.getGdalDataPath();
    }
}
