/*
 * Builds the coordinate-system catalogue that CoordinateSystem.ALL_SYSTEMS loads lazily. It first
 * reads GDAL's CRS database into a map from authority:code to CrsDefinition, which carries the
 * name, type, area of use and projection method, and it frees the native records afterwards. It
 * then reads the epsg.list file, matches its lines against that map, and narrows the result
 * through a chain of filters, a mapper and a distinct step before returning the list. Any failure
 * propagates out of invoke, and no partial list is returned.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

import java.util.HashMap;

import org.gdal.osr.osrJNI;
import kotlin.jvm.functions.Function0;

public final class LoadEpsgDatabase extends Lambda implements Function0 {
    public static final LoadEpsgDatabase INSTANCE = new LoadEpsgDatabase();

    @Override
    public Object invoke() {
        try {
            GdalEnvironment.INSTANCE.initialize();
            // Each native pointer is wrapped in a CrsInfoRecord. All records are released in the
            // finally block below, whether or not the mapping succeeds.
            long[] crsListPtr = osrJNI.GetCRSInfoListFromDatabase(null);
            CrsInfoRecord[] crsList = new CrsInfoRecord[crsListPtr.length];
            for (int i = 0; i < crsListPtr.length; i++) {
                crsList[i] = new CrsInfoRecord(crsListPtr[i], true);
            }
            HashMap map = new HashMap();
            try {
            for (CrsInfoRecord c : crsList) {
                // Deprecated entries are skipped and never enter the map.
                if (!osrJNI.CRSInfo_deprecated_get(c.pointer, c)) {
                    // Keys join authority and code with a colon, as in EPSG:4258. An entry with a
                    // duplicate key replaces the earlier one in the map.
                    String key = osrJNI.CRSInfo_auth_name_get(c.pointer, c) + ':' + osrJNI.CRSInfo_code_get(c.pointer, c);
                    NamePair identifier = new NamePair(
                        osrJNI.CRSInfo_auth_name_get(c.pointer, c), 
                        osrJNI.CRSInfo_code_get(c.pointer, c));
                    String name = osrJNI.CRSInfo_name_get(c.pointer, c);
                    int type = osrJNI.CRSInfo_type_get(c.pointer, c);
                    OsrCrsType gdalType;
                    // The fast path applies when the enum constant at index type carries that
                    // value. Otherwise a linear search runs, and an unknown value throws
                    // IllegalArgumentException.
                    if (type < OsrCrsType.VALUES.length && type >= 0 && OsrCrsType.VALUES[type].value == type) {
                        gdalType = OsrCrsType.VALUES[type];
                    } else {
                        int index = 0;
                        while (true) {
                            if (index >= OsrCrsType.VALUES.length) {
                                throw new IllegalArgumentException("No enum " + OsrCrsType.class + " with value " + type);
                            }
                            if (OsrCrsType.VALUES[index].value == type) {
                                gdalType = OsrCrsType.VALUES[index];
                                break;
                            }
                            index++;
                        }
                    }
                    CrsType systemType;
                    // Only these six GDAL types are accepted. Any other type, even on one entry,
                    // aborts the whole load with GeodataCoreException.
                    if (Equality2.areEqual(gdalType, OsrCrsType.GEOGRAPHIC_2D)) {
                        systemType = CrsType.GEOGRAPHIC_2D;
                    } else if (Equality2.areEqual(gdalType, OsrCrsType.GEOGRAPHIC_3D)) {
                        systemType = CrsType.GEOGRAPHIC_3D;
                    } else if (Equality2.areEqual(gdalType, OsrCrsType.GEOCENTRIC)) {
                        systemType = CrsType.GEOCENTRIC;
                    } else if (Equality2.areEqual(gdalType, OsrCrsType.COMPOUND)) {
                        systemType = CrsType.COMPOUND;
                    } else if (Equality2.areEqual(gdalType, OsrCrsType.PROJECTED)) {
                        systemType = CrsType.PROJECTED;
                    } else if (Equality2.areEqual(gdalType, OsrCrsType.VERTICAL)) {
                        systemType = CrsType.VERTICAL;
                    } else {
                        throw new GeodataCoreException("Unable to determine coordinate system type!");
                    }
                    String areaName = osrJNI.CRSInfo_area_name_get(c.pointer, c);
                    // The bounds are in degrees, in west, south, east, north order, matching the
                    // AreaOfUse constructor arguments.
                    double westLon = osrJNI.CRSInfo_west_lon_degree_get(c.pointer, c);
                    double southLat = osrJNI.CRSInfo_south_lat_degree_get(c.pointer, c);
                    double eastLon = osrJNI.CRSInfo_east_lon_degree_get(c.pointer, c);
                    double northLat = osrJNI.CRSInfo_north_lat_degree_get(c.pointer, c);
                    AreaOfUse areaExtent = new AreaOfUse(areaName, westLon, southLat, eastLon, northLat);
                    String projectionMethod = osrJNI.CRSInfo_projection_method_get(c.pointer, c);
                    map.put(key, new CrsDefinition(
                        identifier,
                        name,
                        systemType,
                        areaExtent,
                        projectionMethod
                    ));
                }
            }
            } finally {
                // Runs even when mapping throws, so no native record stays unreleased.
                for (CrsInfoRecord c : crsList) {
                    c.release();
                }
            }

            // The second stage reads epsg.list from GDAL's data directory, splits it on newlines,
            // and keeps the lines accepted by EpsgLineFilter.
            ItemSequence epsgSequence = CollectionSizeKt.filter(
                StringSplitting.split(
                    CollectionUtils.readFile(GdalEnvironment.INSTANCE.getDataDirectory() + "/epsg.list"),
                    new String[] { "\n" },
                    false,
                    0,
                    6
                ),
                EpsgLineFilter.INSTANCE
            );

            EpsgLookup mappedSequence = new EpsgLookup(map);
            // Each kept line is mapped through EpsgLookup, which holds the database map; results
            // matching EpsgEntryFilter are dropped.
            ItemSequence knownEntries = CollectionSizeKt.filterNot(
                new MappedSequence<>(epsgSequence, mappedSequence),
                EpsgEntryFilter.INSTANCE
            );
            EpsgEntryMapper entryMapper = EpsgEntryMapper.INSTANCE;
            // In that order, the remaining entries pass through EpsgEntryMapper, must satisfy
            // EpsgCodeFilter, must not match EpsgFilters.EXCLUDED, and must match
            // EpsgFilters.INCLUDED.
            ItemSequence selectedEntries = CollectionSizeKt.filter(
                CollectionSizeKt.filterNot(
                    CollectionSizeKt.filter(
                        new MappedSequence<>(knownEntries, entryMapper),
                        EpsgCodeFilter.INSTANCE
                    ),
                    EpsgFilters.EXCLUDED
                ),
                EpsgFilters.INCLUDED
            );
            EpsgKeySelector keySelector = EpsgKeySelector.INSTANCE;
            // Entries whose EpsgKeySelector key has already been seen are dropped before the list
            // is built.
            return CollectionSizeKt.toList(new DistinctSequence<>(selectedEntries, keySelector));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public LoadEpsgDatabase() {
        super(0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
