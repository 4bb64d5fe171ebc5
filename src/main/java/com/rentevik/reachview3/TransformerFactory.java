/*
 * Kotlin one-argument function that receives a SpatialReference and creates a fresh spatial
 * reference from its from system. It applies a CoordinateTransformFunction, built from this
 * factory and the received reference, to that new reference and returns the resulting
 * CoordinateTransformation.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

public final class TransformerFactory extends Lambda implements Function1 {
  public final CoordinateSystem from;
  public final CoordinateSystem to;

  public TransformerFactory(CoordinateSystem from, CoordinateSystem to) {
    super(1);
    this.from = from;
    this.to = to;
  }

  @Override
  public Object invoke(Object o) {
    SpatialReference ref = (SpatialReference) o;
    return (CoordinateTransformation) CollectionUtils.applyWhenExecute(
        from.newSpatialReference(), null, new CoordinateTransformFunction(this, ref), 1);
  }
}
