package com.rentevik.reachview3;

import java.text.DecimalFormat;

/**
 * The decimal format the pole height is shown and typed in (up to three decimals) and its
 * separator.
 */
public final class DecimalConfig {
  public static char separator = '.';
  public static final DecimalFormat format = new DecimalFormat("0.###");

  private DecimalConfig() {
  }
}
