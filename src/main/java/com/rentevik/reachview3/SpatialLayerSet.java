package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A vertical coordinate system (heights) with the geoid files that take ellipsoidal heights into
 * it. Kotlin callers name it VerticalSpatialReference.
 */
public class SpatialLayerSet extends CoordinateSystem {
    public static final SpatialLayerSet Companion = null;
    private static volatile Map<NamePair, List<ResourceItem>> knownCrs;

    /**
     * The geoid grids of every vertical system, by system: the PROJ database's grid
     * transformations into a vertical system, each with its openly licensed grid file.
     */
    private static final String GEOID_GRIDS = "SELECT grid_transformation.target_crs_auth_name AS auth_name,"
            + " grid_transformation.target_crs_code AS code, grid_alternatives.proj_grid_name AS file_name,"
            + " grid_transformation.name AS name"
            + " FROM grid_transformation JOIN grid_alternatives ON grid_name == original_grid_name"
            + " JOIN vertical_crs ON vertical_crs.auth_name == target_crs_auth_name AND vertical_crs.code == target_crs_code"
            + " WHERE grid_transformation.deprecated == 0 AND open_license == 1"
            + " ORDER BY grid_transformation.auth_name, grid_transformation.code";

    public final Lazy isKnown$delegate;

    public SpatialLayerSet(String name, CrsDefinition definition) {
        super(name, definition);
        this.isKnown$delegate = CollectionUtils.lazy(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return getKnownCrs().containsKey(getIdentifier());
            }
        });
    }

    /**
     * The vertical systems whose geoid files the grid index lists, with those files.
     */
    public static Map<NamePair, List<ResourceItem>> getKnownCrs() {
        Map<NamePair, List<ResourceItem>> known = knownCrs;
        if (known == null) {
            synchronized (SpatialLayerSet.class) {
                if (knownCrs == null) {
                    Map<NamePair, List<ResourceItem>> map = new LinkedHashMap<>();
                    for (Map<String, String> row : ProjDatabase.getConnection().query(GEOID_GRIDS, null)) {
                        String fileName = row.get("file_name");
                        if (fileName != null && ChecksumIndex.instance.containsKey(fileName)) {
                            NamePair key = new NamePair(row.get("auth_name"), row.get("code"));
                            List<ResourceItem> files = map.get(key);
                            if (files == null) {
                                files = new ArrayList<>();
                                map.put(key, files);
                            }
                            ResourceItem item = new ResourceItem(row.get("name"), fileName);
                            if (!files.contains(item)) {
                                files.add(item);
                            }
                        }
                    }
                    knownCrs = Collections.unmodifiableMap(map);
                }
                known = knownCrs;
            }
        }
        return known;
    }

    /**
     * The geoid files this system needs; none when the index lists no file for it.
     */
    public final List<ResourceItem> getItems() {
        List<ResourceItem> items = getKnownCrs().get(getIdentifier());
        return items != null ? items : Collections.<ResourceItem>emptyList();
    }

    public final SpatialReference createReference() {
        return newSpatialReference();
    }
}
