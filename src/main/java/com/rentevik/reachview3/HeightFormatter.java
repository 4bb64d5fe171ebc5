/*
 * Formats a height to three decimal places and appends the unit symbol, plus any suffix the base
 * class gives.
 */
package com.rentevik.reachview3;

/**
 * Formats a height followed by its unit symbol.
 */
public final class HeightFormatter extends BaseFormatter<StatusUiModel> {
  public final ProjectState source;

  public HeightFormatter(ProjectState source) {
    super(source);
    this.source = source;
  }

  @Override
  public ProjectState getSource() {
    return this.source;
  }

  @Override
  public Pair2<String, Boolean> formatValue(WeightedItem<StatusUiModel> value) {
    // The boolean from describe is passed on unchanged, even though the unit symbol is always
    // appended here.
    Pair2<String, Boolean> pair = this.describe(value);
    String formatted = pair.first;
    boolean hideUnit = pair.second.booleanValue();

    // U+202F, a narrow no-break space, sits between number and symbol so the unit cannot wrap onto
    // its own line.
    StringBuilder sb = StringBuilders.builderOf(formatted, "\u202f" + value.item.getSymbol());
    String suffix = getSuffix();

    String fullText = sb.append(suffix).toString();
    return new Pair2<>(fullText, hideUnit);
  }


  @Override
  public String getPattern(WeightedItem<StatusUiModel> value) {
    // Grouping with exactly three decimals; for example, 1234.5 becomes 1,234.500 before locale
    // symbols apply.
    return "#,##0.000";
  }
}
