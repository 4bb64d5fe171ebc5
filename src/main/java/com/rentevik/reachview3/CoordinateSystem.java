/*
 * Represents a coordinate reference system identified by a text (name) that GDAL accepts, with an
 * optional catalogue entry (info). Display name, area of use and identifier are resolved lazily:
 * each prefers the entry's field and otherwise reads the value from a fresh GDAL SpatialReference
 * built from name through CollectionUtils.useSpatialReference. The unit always comes from GDAL.
 * Factory creates instances: identifier and WKT inputs all go through fromWkt, which initialises
 * GDAL and reaches parseSpatialReference through CreateFromWktFunction. parseSpatialReference then
 * classifies the reference, and createByType picks the subclass. ALL_SYSTEMS holds the catalogue
 * list built by LoadEpsgDatabase.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

import java.util.Collections;

import org.gdal.osr.osrJNI;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public abstract class CoordinateSystem {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Computed by LoadEpsgDatabase when it is first read.
     */
    public static final Lazy ALL_SYSTEMS = CollectionUtils.lazyOf(LoadEpsgDatabase.INSTANCE);
    /**
     * The text handed to GDAL whenever a value must be read from a spatial reference;
     * newSpatialReference passes it to setFromUserInput.
     */
    public final String name;
    /**
     * A catalogue entry, or null. When present, its non-null fields take precedence over values
     * read through GDAL.
     */
    public final CrsDefinition info;
    public final Lazy lazyWkt;
    /**
     * Resolves to an AreaOfUse, taken from the entry or from GDAL.
     */
    public final Lazy lazyAxis;
    public final Lazy lazyIdentifier;
    public final Lazy lazyUnit;

    public CoordinateSystem(String name, CrsDefinition info) {
        this.name = name;
        this.info = info;
        this.lazyWkt = CollectionUtils.lazyOf(new WktLazy());
        this.lazyAxis = CollectionUtils.lazyOf(new AxisLazy());
        this.lazyIdentifier = CollectionUtils.lazyOf(new IdentifierLazy());
        this.lazyUnit = CollectionUtils.lazyOf(new UnitLazy());
    }

    /**
     * Unlike the other accessors, this result is not cached: each call builds a new reference from
     * name and exports it through ToWktFunction.
     */
    public final String getWkt() {
        return CollectionUtils.useSpatialReference(new SpatialReference(), name, ToWktFunction.INSTANCE);
    }

    /**
     * The returned reference is new on every call and is not released here.
     */
    public final SpatialReference newSpatialReference() {
        SpatialReference reference = new SpatialReference();
        reference.setFromUserInput(name);
        return reference;
    }

    /**
     * The result can be null, which toString allows for.
     */
    public final NamePair getIdentifier() {
        return (NamePair) lazyIdentifier.getValue();
    }

    /** The identifier under the name the project wizard reads it by. */
    public final NamePair getAuthority() {
        return getIdentifier();
    }

    /**
     * Returns the CRS name, not WKT: the entry's name, or else the name GDAL reports.
     */
    public final String getDisplayName() {
        return (String) lazyWkt.getValue();
    }

    /** The catalogue name and the identifier, the text the CRS list searches ("ETRS89 EPSG:4258"). */
    @Override
    public String toString() {
        NamePair identifier = getIdentifier();
        return identifier == null ? getDisplayName() : getDisplayName() + " " + identifier;
    }

    public final CoordinateSystemUnit getUnit() {
        return (CoordinateSystemUnit) lazyUnit.getValue();
    }

    private final class UnitLazy extends Lambda implements Function0 {
        UnitLazy() {
            super(0);
        }

        @Override
        public final CoordinateSystemUnit invoke() {
            // Unit has no catalogue field, so it is always read through GDAL, once per instance.
            return (CoordinateSystemUnit) CollectionUtils.useSpatialReference(new SpatialReference(), CoordinateSystem.this.name, GetUnitFunction.INSTANCE);
        }
    }

    private final class IdentifierLazy extends Lambda implements Function0 {
        IdentifierLazy() {
            super(0);
        }

        @Override
        public final NamePair invoke() {
            // The entry's identifier is used only when both the entry and its identifier are
            // non-null; otherwise a single GDAL lookup on a fresh reference built from name
            // supplies it. The area-of-use and name lazies below follow the same pattern.
            CrsDefinition definition = CoordinateSystem.this.info;
            NamePair identifier;
            if (definition != null) {
                identifier = definition.identifier;
                if (identifier != null) {
                    return identifier;
                }
            }
            identifier = CollectionUtils.useSpatialReference(new SpatialReference(), CoordinateSystem.this.name, GetIdentifierFunction.INSTANCE);
            return identifier;
        }
    }

    private final class AxisLazy extends Lambda implements Function0 {
        AxisLazy() {
            super(0);
        }

        @Override
        public final AreaOfUse invoke() {
            CrsDefinition definition = CoordinateSystem.this.info;
            AreaOfUse area;
            if (definition != null) {
                area = definition.areaOfUse;
                if (area != null) {
                    return area;
                }
            }
            area = CollectionUtils.useSpatialReference(new SpatialReference(), CoordinateSystem.this.name, GetAreaOfUseFunction.INSTANCE);
            return area;
        }
    }

    private final class WktLazy extends Lambda implements Function0 {
        WktLazy() {
            super(0);
        }

        @Override
        public final String invoke() {
            CrsDefinition definition = CoordinateSystem.this.info;
            String value;
            if (definition != null) {
                value = definition.name;
                if (value != null) {
                    return value;
                }
            }
            value = CollectionUtils.useSpatialReference(new SpatialReference(), CoordinateSystem.this.name, GetNameFunction.INSTANCE);
            return value;
        }
    }

    public static final class Factory {
        /**
         * The marker is ignored, and FACTORY passes null.
         */
        public Factory(ConstructorMarker marker) {
        }

        /** The reader that turns a set reference into a coordinate system (fromReference). */
        public final kotlin.jvm.functions.Function1<SpatialReference, CoordinateSystem> WktReader = this::parseSpatialReference;

        /**
         * create, fromAuthority and fromNamePair all delegate to fromIdentifier.
         */
        public final CoordinateSystem create(NamePair identifier) {
            return fromIdentifier(identifier);
        }

        public final CoordinateSystem fromAuthority(NamePair identifier) {
            return fromIdentifier(identifier);
        }

        public final CoordinateSystem fromNamePair(NamePair identifier) {
            return fromIdentifier(identifier);
        }

        public final CoordinateSystem fromReference(SpatialReference reference) {
            return parseSpatialReference(reference);
        }

        public final CoordinateSystem createGeographic(SpatialReference reference) {
            return parseSpatialReference(reference);
        }

        public final CoordinateSystem fromWktElement(WktElement element) {
            return fromWkt(element.text);
        }

        public final CoordinateSystem fromIdentifier(NamePair identifier) {
            // The identifier's string form is passed on as the input text, so identifiers and WKT
            // share one path.
            return fromWkt(identifier.toString());
        }

        public final CoordinateSystem fromWkt(String input) {
            // GDAL is initialised before any reference is built. CreateFromWktFunction then calls
            // parseSpatialReference on the resulting reference.
            GdalEnvironment.INSTANCE.initialize();
            return CollectionUtils.useSpatialReference(new SpatialReference(), input, CreateFromWktFunction.INSTANCE);
        }

        public final CoordinateSystem parseSpatialReference(SpatialReference reference) {
            try {
                // The text stored in the new system is the identifier string when one is found;
                // WKT2 export is used only otherwise.
                NamePair identifier = CollectionUtils.findIdentifier(reference, null);
                String wkt;
                if (identifier == null || (wkt = identifier.toString()) == null) {
                    wkt = reference.exportToWkt(Collections.singletonList(WktOption.FORMAT_WKT2.option));
                }
                GdalBoolean trueValue = GdalBoolean.TRUE;
                NativeSpatialReference handle = reference.spatialRef;
                int compound = osrJNI.SpatialReference_IsCompound(handle.pointer, handle);
                int expected = trueValue.value;
                int one = 1;
                CrsType type;
                // The checks run in this order and the first match wins. The two native checks
                // compare their int result with GdalBoolean.TRUE's value. Any reference that is
                // geographic is typed GEOGRAPHIC_2D here.
                if ((compound == expected ? 1 : 0) != 0) {
                    type = CrsType.COMPOUND;
                } else if (reference.isGeographic()) {
                    type = CrsType.GEOGRAPHIC_2D;
                } else if (reference.isProjected()) {
                    type = CrsType.PROJECTED;
                } else if (reference.isVertical()) {
                    type = CrsType.VERTICAL;
                } else if (reference.isGeocentric()) {
                    type = CrsType.GEOCENTRIC;
                } else {
                    NativeSpatialReference localHandle = reference.spatialRef;
                    // Only a local reference reaches LOCAL; a reference matching none of the
                    // checks throws GeodataCoreException.
                    if ((osrJNI.SpatialReference_IsLocal(localHandle.pointer, localHandle) != trueValue.value ? 0 : one) == 0) {
                        throw new GeodataCoreException("Unsupported spatial reference type");
                    }
                    type = CrsType.LOCAL;
                }
                // No entry is passed, so the new system's lazies read everything through GDAL.
                return createByType(type, wkt, null);
            } catch (Throwable thrown) {
                // Any failure, checked or not, is rethrown unchanged.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Dispatch is by enum ordinal: 0 compound, 1 and 2 geographic, 3 projected, 4 vertical, 5
         * geocentric, 6 local. Any other ordinal throws, and reordering CrsType constants changes
         * this mapping.
         */
        public final CoordinateSystem createByType(CrsType type, String wkt, CrsDefinition definition) {
            try {
                // The definition argument is passed through unchanged to whichever subclass is
                // chosen.
                int ordinal = type.ordinal();
                CoordinateSystem system;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal == 6) {
                                    system = new CoordinateSystemException(wkt, definition);
                                } else if (ordinal != 5) {
                                    throw new GeodataCoreException("Unsupported spatial reference type");
                                } else {
                                    system = new GeocentricCoordinateSystem(wkt, definition);
                                }
                            } else {
                                system = new SpatialLayerSet(wkt, definition);
                            }
                        } else {
                            system = new GeodeticCrsLookup(wkt, definition);
                        }
                    } else {
                        system = new GeographicSpatialReference(wkt, definition);
                    }
                } else {
                    system = new CompoundCrsResolver(wkt, definition);
                }
                return system;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The cast to T is erased, so the throwable is rethrown as it is without being declared.
         * The RuntimeException return type lets callers write throw, so the compiler sees that
         * path end.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
