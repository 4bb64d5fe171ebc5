package com.rentevik.reachview3;

import java.text.DecimalFormat;

/**
 * Parses typed numbers with the same format (and separator) they are shown in.
 */
public final class NumberFormats {
  public static final NumberFormats INSTANCE = new NumberFormats();
  public static final DecimalFormat decimalFormat = DecimalConfig.format;

  private NumberFormats() {
  }
}
