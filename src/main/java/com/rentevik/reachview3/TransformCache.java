package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The name of the transformation that takes the receivers' WGS 84 positions into a coordinate
 * system's datum (the best known one in the PROJ database), by (system, vertical system); null
 * when the datum is WGS 84 itself or no transformation is known. Looked up once per pair.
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

    private static String lookup(NamePair system) {
        NamePair geodetic = CrsRegistry.INSTANCE.getNamePairs().get(system);
        if (geodetic == null) {
            geodetic = system;
        }
        if (geodetic.equals(WGS84)) {
            return "";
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
        return "";
    }
}
