/*
 * Captures seven numeric parameters read by name from a ProjectionDefinition. It gives them
 * value-based equals and hashCode and a text form that lists every field. Instances do not change
 * after construction, so two built from definitions with the same seven values are equal and hash
 * alike.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

public final class HotineObliqueMercatorVariantB extends MapFeatureBase {

    public final double latitudeOfCenter;
    public final double longitudeOfCenter;
    public final double azimuth;
    public final double rectifiedGridAngle;
    public final double scaleFactor;
    public final double falseEasting;
    public final double falseNorthing;

    /**
     * Each getParameter call may throw GeodataCoreException, which propagates so that no object is
     * built. Values are stored exactly as returned, with no unit conversion or range check.
     */
    public HotineObliqueMercatorVariantB(ProjectionDefinition definition) throws GeodataCoreException {
        latitudeOfCenter = definition.getParameter("latitude_of_center");
        longitudeOfCenter = definition.getParameter("longitude_of_center");
        azimuth = definition.getParameter("azimuth");
        rectifiedGridAngle = definition.getParameter("rectified_grid_angle");
        scaleFactor = definition.getParameter("scale_factor");

        // False easting
        falseEasting = definition.getParameter("false_easting");
        // False northing
        falseNorthing = definition.getParameter("false_northing");
    }

    /**
     * Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
     * keeps equals consistent with hashCode, which works on doubleToLongBits.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Also returns false for null, since null is never an instance of this type.
        if (!(other instanceof HotineObliqueMercatorVariantB)) return false;

        HotineObliqueMercatorVariantB that = (HotineObliqueMercatorVariantB) other;

        return Double.compare(latitudeOfCenter, that.latitudeOfCenter) == 0
            && Double.compare(longitudeOfCenter, that.longitudeOfCenter) == 0
            && Double.compare(azimuth, that.azimuth) == 0
            && Double.compare(rectifiedGridAngle, that.rectifiedGridAngle) == 0
            && Double.compare(scaleFactor, that.scaleFactor) == 0
            && Double.compare(falseEasting, that.falseEasting) == 0
            && Double.compare(falseNorthing, that.falseNorthing) == 0;
    }

    /**
     * Uses the 31-multiplier fold over all seven fields in declaration order, so any change to the
     * field list must be made here and in equals together.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(latitudeOfCenter);
        // Each double's 64 bits are folded by XORing the high half into the low half. For example,
        // 1.0 has bits 0x3FF0000000000000, giving 0x3FF0000000000000 ^ 0x3FF00000, whose low int
        // is 0x3FF00000. The first field seeds result directly.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitudeOfCenter);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(azimuth);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(rectifiedGridAngle);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(scaleFactor);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(falseEasting);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(falseNorthing);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Doubles are concatenated through Double.toString, so values print as, for example,
        // 1.0E-5 or NaN rather than with fixed decimals.
        return "HotineObliqueMercatorVariantB(latitudeOfCenter=" + this.latitudeOfCenter + ", " +
            "longitudeOfCenter=" + this.longitudeOfCenter + ", " +
            "azimuth=" + this.azimuth + ", " +
            "rectifiedGridAngle=" + this.rectifiedGridAngle + ", " +
            "scaleFactor=" + this.scaleFactor + ", " +
            "falseEasting=" + this.falseEasting + ", " +
            "falseNorthing=" + this.falseNorthing + ")";
    }
}
