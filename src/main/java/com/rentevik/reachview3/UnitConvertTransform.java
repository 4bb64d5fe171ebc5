/*
 * Converts the z values of a list of points from one linear unit to another. It builds a PROJ
 * unitconvert definition and runs it through a new CoordinateTransformer, which is closed
 * afterwards whether or not the transform succeeds.
 */
package com.rentevik.reachview3;

import java.util.List;

public final class UnitConvertTransform extends PointTransform {
  public final CoordinateSystemUnit.LinearUnit sourceUnit;
  public final CoordinateSystemUnit.LinearUnit targetUnit;
  public final boolean inverse;

  public UnitConvertTransform(CoordinateSystemUnit.LinearUnit sourceUnit,
      CoordinateSystemUnit.LinearUnit targetUnit, boolean inverse) {
    this.sourceUnit = sourceUnit;
    this.targetUnit = targetUnit;
    this.inverse = inverse;
  }

  @Override
  public List<GdalPoint> transformPoints(List<GdalPoint> input) {
    // A unit is given either by its proj code or by its conversion factor
    CoordinateSystemUnit.LinearUnit source = this.sourceUnit;
    Object sourceValue =
        source.proj4Code != null ? source.proj4Code : Double.valueOf(source.conversionFactor);
    CoordinateSystemUnit.LinearUnit target = this.targetUnit;
    Object targetValue =
        target.proj4Code != null ? target.proj4Code : Double.valueOf(target.conversionFactor);
    // For a source with code m, a target with only factor 0.3048 and inverse set, this yields
    // +proj=unitconvert +z_in=m +z_out=0.3048 +inv.
    String definition =
        "+proj=unitconvert +z_in=" + sourceValue + " +z_out=" + targetValue + (this.inverse ? " +inv" : "");
    CoordinateTransformer transformer = new CoordinateTransformer(definition);

    List<GdalPoint> result;
    try {
      result = transformer.transformPoints(input);
    } catch (Throwable e) {
      // The error is rethrown after closeFinally closes the transformer, with the error passed
      // along.
      try {
        throw e;
      } finally {
        CloseableKt.closeFinally(transformer, e);
      }
    }

    CloseableKt.closeFinally(transformer, null);
    return result;
  }
}
