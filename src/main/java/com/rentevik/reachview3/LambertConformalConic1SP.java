/*
 * Holds the five parameters of a Lambert Conformal Conic one-standard-parallel projection, read
 * once from a spatial reference. It gives them value semantics: two instances are equal, hash
 * alike and print alike when all five doubles match.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

/** Parameters of a Lambert Conformal Conic (1SP) projection. */
public final class LambertConformalConic1SP extends MapFeatureBase {
  public final double latitudeOfOrigin;
  public final double centralMeridian;
  public final double scaleFactor;
  public final double falseEasting;
  public final double falseNorthing;

  /**
   * Each value is looked up by its projection parameter name; a GeodataCoreException from any
   * lookup escapes the constructor, so no partly filled instance is made.
   */
  public LambertConformalConic1SP(SpatialReference spatialRef) throws GeodataCoreException {
    double latitudeOfOrigin = spatialRef.getProjParm("latitude_of_origin");
    double centralMeridian = spatialRef.getProjParm("central_meridian");
    double scaleFactor = spatialRef.getProjParm("scale_factor");
    double falseEasting = spatialRef.getProjParm("false_easting");
    double falseNorthing = spatialRef.getProjParm("false_northing");

    this.latitudeOfOrigin = latitudeOfOrigin;
    this.centralMeridian = centralMeridian;
    this.scaleFactor = scaleFactor;
    this.falseEasting = falseEasting;
    this.falseNorthing = falseNorthing;
  }

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof LambertConformalConic1SP) {
        LambertConformalConic1SP equals = (LambertConformalConic1SP)other;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0; this
        // agrees with Double.hashCode, keeping equal objects on equal hashes.
        if ((Double.compare(this.latitudeOfOrigin, equals.latitudeOfOrigin) == 0)
            && (Double.compare(this.centralMeridian, equals.centralMeridian) == 0)
            && (Double.compare(this.scaleFactor, equals.scaleFactor) == 0)
            && (Double.compare(this.falseEasting, equals.falseEasting) == 0)
            && (Double.compare(this.falseNorthing, equals.falseNorthing) == 0)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override public int hashCode() {
    // Fields are folded in declaration order as result = result * 31 + hash, so swapping two
    // values, such as false easting and false northing, usually changes the hash; int overflow
    // just wraps.
    int result = Double.valueOf(this.latitudeOfOrigin).hashCode();
    result = result * 31 + Double.valueOf(this.centralMeridian).hashCode();
    result = result * 31 + Double.valueOf(this.scaleFactor).hashCode();
    result = result * 31 + Double.valueOf(this.falseEasting).hashCode();
    result = result * 31 + Double.valueOf(this.falseNorthing).hashCode();
    return result;
  }

  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints for example LambertConformalConic1SP(latitudeOfOrigin=45.0, centralMeridian=3.0,
    // scaleFactor=1.0, falseEasting=0.0, falseNorthing=0.0) using the default double formatting.
    builder.append("LambertConformalConic1SP(latitudeOfOrigin=");
    builder.append(this.latitudeOfOrigin);
    builder.append(", centralMeridian=");
    builder.append(this.centralMeridian);
    builder.append(", scaleFactor=");
    builder.append(this.scaleFactor);
    builder.append(", falseEasting=");
    builder.append(this.falseEasting);
    builder.append(", falseNorthing=");
    builder.append(this.falseNorthing);
    builder.append(")");
    return builder.toString();
  }
}
