package com.rentevik.reachview3;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Writes a length with up to three decimals followed by its unit ("2.022 m").
 */
public final class ValueFormatter {
  public final FormatLocale locale;
  public final FormatStyle style;

  public ValueFormatter(FormatLocale locale, FormatStyle style) {
    this.locale = locale;
    this.style = style;
  }

  public Object format(WeightedItem<StatusUiModel> value) {
    DecimalFormat number = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(locale.locale()));
    return number.format(value.weight) + " " + style.unitText(value.item);
  }
}
