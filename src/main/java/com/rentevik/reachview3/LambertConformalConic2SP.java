/*
 * Value object holding the six parameters of a Lambert conformal conic projection with two
 * standard parallels. It reads them by name from a SpatialReference, then compares and hashes them
 * field by field as doubles. Equal objects always have equal hashes, because both use the same six
 * fields in the same Double bit-level sense.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

public final class LambertConformalConic2SP extends MapFeatureBase {

    public final double latitudeOfOrigin;
    public final double centralMeridian;
    public final double standardParallel1;
    public final double standardParallel2;
    public final double falseEasting;
    public final double falseNorthing;

    /**
     * Any GeodataCoreException from getProjParm leaves the constructor, so no half-built object
     * exists. All six reads finish before any field is assigned.
     */
    public LambertConformalConic2SP(SpatialReference spatialReference) throws GeodataCoreException {
        super();
        double origin = spatialReference.getProjParm("latitude_of_origin");
        double meridian = spatialReference.getProjParm("central_meridian");
        double parallel1 = spatialReference.getProjParm("standard_parallel_1");
        double parallel2 = spatialReference.getProjParm("standard_parallel_2");
        double easting = spatialReference.getProjParm("false_easting");
        double northing = spatialReference.getProjParm("false_northing");
        this.latitudeOfOrigin = origin;
        this.centralMeridian = meridian;
        this.standardParallel1 = parallel1;
        this.standardParallel2 = parallel2;
        this.falseEasting = easting;
        this.falseNorthing = northing;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LambertConformalConic2SP) {
                LambertConformalConic2SP that = (LambertConformalConic2SP) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches the doubleToLongBits hashing below.
                if (Double.compare(this.latitudeOfOrigin, that.latitudeOfOrigin) == 0 && Double.compare(this.centralMeridian, that.centralMeridian) == 0 && Double.compare(this.standardParallel1, that.standardParallel1) == 0 && Double.compare(this.standardParallel2, that.standardParallel2) == 0 && Double.compare(this.falseEasting, that.falseEasting) == 0 && Double.compare(this.falseNorthing, that.falseNorthing) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(this.latitudeOfOrigin);
        // The shift binds tighter than the xor, so this folds the high 32 bits into the low 32.
        // For example, 1.0 has bits 0x3FF0000000000000 and folds to 0x3FF00000, while 0.0 folds to
        // 0.
        int first = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.centralMeridian);
        // Each field after the first is combined as result * 31 + folded bits, so the same six
        // values in a different order hash differently.
        int result = first * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.standardParallel1);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.standardParallel2);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.falseEasting);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.falseNorthing);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order inside LambertConformalConic2SP(...).
        return StringHelper.builder("LambertConformalConic2SP(latitudeOfOrigin=")
                .append(this.latitudeOfOrigin)
                .append(", centralMeridian=")
                .append(this.centralMeridian)
                .append(", standardParallel1=")
                .append(this.standardParallel1)
                .append(", standardParallel2=")
                .append(this.standardParallel2)
                .append(", falseEasting=")
                .append(this.falseEasting)
                .append(", falseNorthing=")
                .append(this.falseNorthing)
                .append(")")
                .toString();
    }
}
