/*
 * Keeps no state of its own beyond a FormatStyle and hands each unit to its unitText. DEFAULT uses
 * SHORT.
 */
package com.rentevik.reachview3;

/**
 * Writes a length unit as its symbol.
 */
public final class UnitFormatter {
  public static final UnitFormatter DEFAULT = new UnitFormatter(FormatStyle.SHORT);

  public final FormatStyle style;

  public UnitFormatter(FormatStyle style) {
    this.style = style;
  }

  public String format(StatusUiModel unit) {
    return style.unitText(unit);
  }
}
