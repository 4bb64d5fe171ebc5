/*
 * Value type for a Hotine oblique Mercator (variant A) projection. The constructor reads seven
 * named parameters from a SpatialReference. equals, hashCode and toString all use those seven
 * fields in the same order. As a result, two instances built from references with identical
 * parameter values are equal and hash alike.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

public final class HotineObliqueMercatorVariantA extends MapFeatureBase {
    public final double latitudeOfCenter;
    public final double longitudeOfCenter;
    public final double azimuth;
    public final double rectifiedGridAngle;
    public final double scaleFactor;
    public final double falseEasting;
    public final double falseNorthing;

    public HotineObliqueMercatorVariantA(final SpatialReference geoSpatialRef) throws GeodataCoreException {
        super();
        // All seven reads finish before any field is assigned. A GeodataCoreException from any
        // read leaves the constructor, and no instance is created.
        final double projParm = geoSpatialRef.getProjParm("latitude_of_center");
        final double projParm2 = geoSpatialRef.getProjParm("longitude_of_center");
        final double projParm3 = geoSpatialRef.getProjParm("azimuth");
        final double projParm4 = geoSpatialRef.getProjParm("rectified_grid_angle");
        final double projParm5 = geoSpatialRef.getProjParm("scale_factor");
        final double projParm6 = geoSpatialRef.getProjParm("false_easting");
        final double projParm7 = geoSpatialRef.getProjParm("false_northing");
        this.latitudeOfCenter = projParm;
        this.longitudeOfCenter = projParm2;
        this.azimuth = projParm3;
        this.rectifiedGridAngle = projParm4;
        this.scaleFactor = projParm5;
        this.falseEasting = projParm6;
        this.falseNorthing = projParm7;
    }

    @Override
    public boolean equals(final Object that) {
        // A reference to the same object returns true at once. Null and other types fail the
        // instanceof test and return false.
        if (this != that) {
            if (that instanceof HotineObliqueMercatorVariantA) {
                final HotineObliqueMercatorVariantA hotineObliqueMercatorVariantA = (HotineObliqueMercatorVariantA)that;
                // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
                // This matches Double.hashCode and keeps equals consistent with hashCode.
                if (Double.compare(this.latitudeOfCenter, hotineObliqueMercatorVariantA.latitudeOfCenter) == 0 && Double.compare(this.longitudeOfCenter, hotineObliqueMercatorVariantA.longitudeOfCenter) == 0 && Double.compare(this.azimuth, hotineObliqueMercatorVariantA.azimuth) == 0 && Double.compare(this.rectifiedGridAngle, hotineObliqueMercatorVariantA.rectifiedGridAngle) == 0 && Double.compare(this.scaleFactor, hotineObliqueMercatorVariantA.scaleFactor) == 0 && Double.compare(this.falseEasting, hotineObliqueMercatorVariantA.falseEasting) == 0 && Double.compare(this.falseNorthing, hotineObliqueMercatorVariantA.falseNorthing) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven Double hashes with multiplier 31 in field order, wrapping silently on
        // int overflow. If every parameter is 0.0, each hash is 0 and the result is 0. Changing
        // only falseNorthing to 1.0 gives Double.hashCode(1.0), which is 1072693248.
        final int n = ((((((Double.valueOf(this.latitudeOfCenter).hashCode() * 31 + Double.valueOf(this.longitudeOfCenter).hashCode()) * 31 + Double.valueOf(this.azimuth).hashCode()) * 31 + Double.valueOf(this.rectifiedGridAngle).hashCode()) * 31 + Double.valueOf(this.scaleFactor).hashCode()) * 31 + Double.valueOf(this.falseEasting).hashCode()) * 31 + Double.valueOf(this.falseNorthing).hashCode());
        return n;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order with Java's default double formatting.
        return StringBuilders.create("HotineObliqueMercatorVariantA(latitudeOfCenter=").append(this.latitudeOfCenter)
                .append(", longitudeOfCenter=").append(this.longitudeOfCenter)
                .append(", azimuth=").append(this.azimuth)
                .append(", rectifiedGridAngle=").append(this.rectifiedGridAngle)
                .append(", scaleFactor=").append(this.scaleFactor)
                .append(", falseEasting=").append(this.falseEasting)
                .append(", falseNorthing=").append(this.falseNorthing)
                .append(")").toString();
    }
}
