package com.rentevik.reachview3;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The name of the transformation that takes the receivers' WGS 84 positions into a coordinate
 * system's datum (the best known one in the PROJ database, else the one PROJ builds for the pair,
 * as between WGS 84 and itself), by (system, vertical system); a compound system's is its
 * horizontal part's. Null when no transformation is known. Looked up once per pair.
 */
public final class TransformCache implements Mapper<Pair2<NamePair, NamePair>, String> {
    public static final TransformCache INSTANCE = new TransformCache();
    private static final NamePair WGS84 = new NamePair("EPSG", "4326");
    private final Map<PortUsersPair<NamePair, NamePair>, String> names = new ConcurrentHashMap<>();

    private TransformCache() {
    }

    @Override
    public String apply(Pair2<NamePair, NamePair> key) {
        if (key.first == null) {
            return null;
        }
        PortUsersPair<NamePair, NamePair> cacheKey = new PortUsersPair<>(key.first, key.second);
        String cached = names.get(cacheKey);
        if (cached == null) {
            cached = lookup(key.first);
            names.put(cacheKey, cached);
        }
        return cached.isEmpty() ? null : cached;
    }

    /** The part of PROJ's C API (libproj, under GDAL) that names the operation PROJ picks. */
    interface Proj extends Library {
        Proj LIBRARY = Native.load("proj", Proj.class, Collections.singletonMap(Library.OPTION_STRING_ENCODING, "UTF-8"));

        Pointer proj_context_create();

        int proj_context_set_database_path(Pointer context, String path, String[] auxiliaryPaths, String[] options);

        Pointer proj_create_crs_to_crs(Pointer context, String source, String target, Pointer area);

        String proj_get_name(Pointer operation);

        Pointer proj_destroy(Pointer operation);

        void proj_context_destroy(Pointer context);
    }

    private static String lookup(NamePair system) {
        // A compound system's is its horizontal part's, as its points are transformed.
        NamePair geodetic = ((ProjectedSpatialReference) CoordinateSystem.FACTORY.fromIdentifier(system)).getGeodeticCrsKey();
        if (geodetic == null) {
            geodetic = system;
        }
        for (Map<String, String> row : ProjDatabase.getConnection().query(
                "SELECT name FROM coordinate_operation_view WHERE deprecated == 0 AND ("
                        + "(source_crs_auth_name == ?1 AND source_crs_code == ?2 AND target_crs_auth_name == ?3 AND target_crs_code == ?4)"
                        + " OR (source_crs_auth_name == ?3 AND source_crs_code == ?4 AND target_crs_auth_name == ?1 AND target_crs_code == ?2))"
                        + " ORDER BY accuracy IS NULL, accuracy LIMIT 1",
                Arrays.asList(geodetic.authName, geodetic.code, WGS84.authName, WGS84.code))) {
            String name = row.get("name");
            return name != null ? name : "";
        }
        return operationName(geodetic, WGS84);
    }

    /** The name of the one operation PROJ picks from source to target; "" when it picks none or several. */
    private static String operationName(NamePair source, NamePair target) {
        Pointer context = Proj.LIBRARY.proj_context_create();
        try {
            Proj.LIBRARY.proj_context_set_database_path(context, GdalConfigurator.INSTANCE.getGdalDataPath() + "/proj.db", null, null);
            Pointer operation = Proj.LIBRARY.proj_create_crs_to_crs(context, source.authName + ":" + source.code,
                    target.authName + ":" + target.code, null);
            if (operation == null) {
                return "";
            }
            String name = Proj.LIBRARY.proj_get_name(operation);
            Proj.LIBRARY.proj_destroy(operation);
            return name != null ? name : "";
        } finally {
            Proj.LIBRARY.proj_context_destroy(context);
        }
    }
}
