/*
 * Models a compound CRS whose horizontal part, vertical part and known status are each computed
 * lazily on first access and then cached. Factory.create initializes the geodata library and then
 * builds an instance through CompoundCrsCreator. The known check looks up the compound CRS in
 * ProjDatabase to find its vertical component and tests that key against SpatialLayerSet's known
 * CRS map. When there is no registry key, it defers to the vertical part's own known flag.
 * getGeodeticCrsKey runs a similar query to find the geodetic CRS behind the horizontal component.
 * Both queries close their cursor on the success path and on the failure path.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class CompoundCrsResolver extends ProjectedSpatialReference {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Each delegate runs its loader once, on the first getValue, and returns the cached value
     * after that.
     */
    public final Lazy horizontal$delegate;
    public final Lazy isKnown$delegate;
    public final Lazy vertical$delegate;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The library must be initialized before any SpatialReference is constructed; that is why
         * ensureInitialized runs first.
         */
        public final CompoundCrsResolver create(String name, HorizontalCrs horizontal, SpatialLayerSet vertical) {
            GeodataLibrary.INSTANCE.ensureInitialized();
            return (CompoundCrsResolver) CollectionUtils.withReference$default(new SpatialReference(), null, new CompoundCrsCreator(horizontal, vertical, name), 1);
        }
    }

    /**
     * Lazy initializer for the horizontal component. It fills a fresh SpatialReference under this
     * resolver's name through a CompoundCrsProvider that receives this loader as its details
     * source.
     */
    static final class HorizontalLoader extends Lambda implements Function0, CompoundCrsDetails {
        final String $name;

        HorizontalLoader(String name) {
            super(0);
            this.$name = name;
        }

        @Override
        public CoordinateSystem getCoordinateSystem() {
            // The stored name is handed to fromWkt unchanged.
            return CoordinateSystem.FACTORY.fromWkt(this.$name);
        }

        @Override
        public Object invoke() {
            return (HorizontalCrs) CollectionUtils.withReference(new SpatialReference(), this.$name, new CompoundCrsProvider(this));
        }
    }

    /**
     * Lazy initializer for the vertical component. It follows the same pattern as the horizontal
     * loader but goes through VerticalCrsProvider.
     */
    static final class VerticalLoader extends Lambda implements Function0, VerticalCrsDetails {
        final String $name;

        VerticalLoader(String name) {
            super(0);
            this.$name = name;
        }

        @Override
        public CoordinateSystem getCoordinateSystem() {
            return CoordinateSystem.FACTORY.fromWkt(this.$name);
        }

        @Override
        public Object invoke() {
            return (SpatialLayerSet) CollectionUtils.withReference(new SpatialReference(), this.$name, new VerticalCrsProvider(this));
        }
    }

    /**
     * Inner class rather than static, because it reads the enclosing resolver's registry key and
     * its vertical component.
     */
    final class IsKnownCheck extends Lambda implements Function0 {
        IsKnownCheck() {
            super(0);
        }

        @Override
        public Object invoke() {
            try {
                NamePair key = CompoundCrsResolver.this.getRegistryKey();
                boolean containsKey;
                if (key != null) {
                    ProjDatabase database = ProjDatabase.INSTANCE;
                    // Selects the authority name and code of the vertical CRS referenced by the
                    // compound_crs row that matches this resolver's key.
                    DatabaseCursor cursor = ProjDatabase.getConnection()
                            .query("\n                SELECT\n                    vertical_crs.auth_name, vertical_crs.code\n                FROM\n                    compound_crs\n                    JOIN vertical_crs ON compound_crs.vertical_crs_auth_name == vertical_crs.auth_name\n                    AND compound_crs.vertical_crs_code == vertical_crs.code\n                WHERE\n                    compound_crs.auth_name == ?\n                    AND compound_crs.code == ?\n            ",
                                    Arrays.asList(new String[]{key.authName, key.code}));
                    NamePair namePair;
                    try {
                        // Exactly one row is required. With zero or several rows namePair stays
                        // null, and the code below throws; for example, an unknown key gives "One
                        // row expected! But 0 rows were found".
                        if (cursor.getCount() != 1) {
                            namePair = null;
                        } else {
                            cursor.moveToNext();
                            CollectionUtils.readRow(cursor);
                            Map<String, String> sqliteRow = CollectionUtils.readRow(cursor);
                            namePair = new NamePair(CollectionUtils.requireString(sqliteRow, "auth_name"), CollectionUtils.requireString(sqliteRow, "code"));
                        }
                    } catch (Throwable th) {
                        // On any failure the cursor is closed with the throwable attached, and the
                        // original throwable then propagates.
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeFinally(cursor, th);
                        }
                    }
                    CloseableUtils.closeFinally(cursor, null);
                    // This runs after the cursor is closed, so a missing row surfaces as
                    // GeodataCoreException rather than as a null key.
                    if (namePair == null) {
                        throw new GeodataCoreException(Strings.builder("One row expected! But ").append(cursor.getCount())
                                .append(" rows were found").toString());
                    }
                    SpatialLayerSet companion = SpatialLayerSet.Companion;
                    // The CRS counts as known only when its vertical component's key appears in
                    // the known CRS map.
                    containsKey = SpatialLayerSet.getKnownCrs().containsKey(namePair);
                } else {
                    // Without a registry key, the result comes from the vertical part's lazy flag,
                    // which also forces the vertical component to load.
                    containsKey = (Boolean) CompoundCrsResolver.this.getVertical().isKnown$delegate.getValue();
                }
                return containsKey;
            } catch (Throwable undeclared) {
                // Rethrows every throwable unchanged, including the checked GeodataCoreException,
                // even though invoke declares none.
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The first call runs HorizontalLoader; later calls return the same cached object.
     */
    public final HorizontalCrs getHorizontal() {
        return (HorizontalCrs) this.horizontal$delegate.getValue();
    }

    public final SpatialLayerSet getVertical() {
        return (SpatialLayerSet) this.vertical$delegate.getValue();
    }

    @Override
    public NamePair getGeodeticCrsKey() {
        // The result stays null when there is no registry key or when the query does not return
        // exactly one row.
        NamePair first = getRegistryKey();
        NamePair result = null;
        if (first != null) {
            ProjDatabase database = ProjDatabase.INSTANCE;
            // The two LEFT JOINs keep the row whether the horizontal component is geodetic or
            // projected; the columns for whichever kind does not apply come back null.
            DatabaseCursor cursor = ProjDatabase.getConnection()
                    .query("\n                SELECT\n                    projected_crs.geodetic_crs_auth_name AS projected_geodetic_crs_auth_name,\n                    projected_crs.geodetic_crs_code AS projected_geodetic_crs_code,\n                    geodetic_crs.auth_name AS geodetic_crs_auth_name,\n                    geodetic_crs.code AS geodetic_crs_code\n                FROM\n                    compound_crs\n                    LEFT JOIN geodetic_crs ON compound_crs.horiz_crs_auth_name == geodetic_crs.auth_name\n                        AND compound_crs.horiz_crs_code == geodetic_crs.code\n                    LEFT JOIN projected_crs ON compound_crs.horiz_crs_auth_name == projected_crs.auth_name\n                        AND compound_crs.horiz_crs_code == projected_crs.code\n                WHERE\n                    compound_crs.auth_name == ?\n                    AND compound_crs.code == ?\n            ",
                            Arrays.asList(new String[]{first.authName, first.code}));
            try {
                if (cursor.getCount() != 1) {
                    result = null;
                } else {
                    cursor.moveToNext();
                    Map<String, String> sqliteRow = CollectionUtils.readRow(cursor);
                    // Geodetic columns are preferred. If the horizontal part is projected, those
                    // columns are null, and the projected CRS's base geodetic key is used instead.
                    result = CollectionUtils.readNamePair(sqliteRow, "geodetic_crs");
                    if (result == null) {
                        result = CollectionUtils.readNamePair(sqliteRow, "projected_geodetic_crs");
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(cursor, th);
                }
            }
            CloseableUtils.closeFinally(cursor, null);
        }
        return result;
    }

    public CompoundCrsResolver(String name, CrsDefinition path) {
        super(name, path);
        // Nothing is evaluated here; the three delegates only capture their loaders, and both
        // component loaders are bound to this resolver's name.
        this.isKnown$delegate = CollectionUtils.lazy(new IsKnownCheck());
        this.horizontal$delegate = CollectionUtils.lazy(new HorizontalLoader(name));
        this.vertical$delegate = CollectionUtils.lazy(new VerticalLoader(name));
    }
}
