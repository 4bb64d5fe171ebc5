/*
 * Wraps a native GDAL coordinate transformation and runs batches of 3D points through it. The
 * transformation is built either from two coordinate systems or from an operation description
 * string. The native object is held until close frees it, so each instance must be closed once and
 * not used afterwards.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import org.gdal.osr.osrJNI;

public final class CoordinateTransformer implements Closeable {
  public final CoordinateTransformation transformer;

  public CoordinateTransformer(CoordinateSystem from, CoordinateSystem to) {
    // TransformerFactory receives to as its first argument and from as its second, and is applied
    // to a new spatial reference made from the source system.
    transformer = (CoordinateTransformation) CollectionUtils.applyWhenExecute(
        from.newSpatialReference(), null, new TransformerFactory(to, from), 1);
  }

  public CoordinateTransformer(String formatDescription) {
    // The options object is needed only while the transformation is created, and the finally block
    // deletes it whether creation succeeds or throws.
    CoordinateTransformationOptions options = new CoordinateTransformationOptions();
    try {
      osrJNI.CoordinateTransformationOptions_SetOperation(options.swigCPtr, options, formatDescription);
      transformer = new CoordinateTransformation(null, null, options);
    } catch (RuntimeException e) {
      // Any runtime failure from the native layer is wrapped with the description and rethrown
      // without a throws clause.
      throw sneakyThrow(new GeodataCoreException("Unable to create coordinate transformation for: " + formatDescription, e));
    } finally {
      options.delete();
    }
  }

  // Missing points are passed as infinity; points that come back non-finite are returned as null.
  public List<GdalPoint> transformPoints(List<GdalPoint> points) {
    // Builds one three-value row per input point, in input order, as the array layout the native
    // batch call takes.
    double[][] doubles = new double[points.size()][];
    for (int i = 0; i < doubles.length; i++) {
      doubles[i] = new double[] { points.get(i) == null ? Double.POSITIVE_INFINITY : points.get(i).coordX,
          points.get(i) == null ? Double.POSITIVE_INFINITY : points.get(i).coordY,
          points.get(i) == null ? Double.POSITIVE_INFINITY : points.get(i).coordZ
      };
    }
    CoordinateTransformation transformer = this.transformer;
    // The native call writes the transformed coordinates back into the same rows in place.
    osrJNI.CoordinateTransformation_TransformPoints(transformer.swigCPtr, transformer, doubles);
    List<GdalPoint> transformedPoints = new ArrayList<>(points.size());
    for (double[] doublePoint : doubles) {
      GdalPoint gdalPoint = new GdalPoint(doublePoint[0], doublePoint[1], doublePoint[2]);
      // A point whose X, Y or Z comes back NaN or infinite becomes null, so the output list keeps
      // the input's size and order.
      boolean valid = !Double.isInfinite(gdalPoint.coordX) && !Double.isNaN(gdalPoint.coordX)
          && !Double.isInfinite(gdalPoint.coordY) && !Double.isNaN(gdalPoint.coordY)
          && !Double.isInfinite(gdalPoint.coordZ) && !Double.isNaN(gdalPoint.coordZ);
      if (!valid) {
        gdalPoint = null;
      }
      transformedPoints.add(gdalPoint);
    }
    return transformedPoints;
  }

  @Override
  public void close() {
    // Frees the native transformation, after which transformPoints must not be called.
    transformer.delete();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
