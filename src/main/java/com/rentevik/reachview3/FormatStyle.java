package com.rentevik.reachview3;

/**
 * How a unit is written after a value: SHORT uses its symbol ("m").
 */
public enum FormatStyle {
  SHORT;

  public String unitText(StatusUiModel unit) {
    return unit.getSymbol();
  }
}
