package com.rentevik.reachview3;

import java.util.Locale;

/**
 * The locale values are formatted in.
 */
public enum FormatLocale {
  DEFAULT;

  public Locale locale() {
    return Locale.getDefault();
  }
}
