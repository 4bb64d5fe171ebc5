/*
 * Turns a SpatialReference passed as Object into its WKT text, asking for multiline WKT2 output.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

public final class CrsFormatQuery extends Lambda implements Transform {
  public static final CrsFormatQuery INSTANCE = new CrsFormatQuery();

  public CrsFormatQuery() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    // Any argument that is not a SpatialReference fails here with a ClassCastException.
    SpatialReference spatialReference = (SpatialReference) obj;
    List<String> listOf = Arrays.asList(new String[] {WktOption.MULTILINE.option, WktOption.FORMAT_WKT2.option});
    return spatialReference.exportToWkt(listOf);
  }
}
