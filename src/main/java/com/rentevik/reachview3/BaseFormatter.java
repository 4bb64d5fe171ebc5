package com.rentevik.reachview3;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Formats one coordinate axis (source: Idle east, Loading north, Failed up) for a CoordinateView:
 * describe gives the absolute value in the subclass's pattern and whether the minus sign is hidden
 * (the value is not negative); formatValue adds the unit.
 */
public abstract class BaseFormatter<T extends Measure> {
    public static final DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols();

    static {
        SYMBOLS.setDecimalSeparator('.');
        SYMBOLS.setGroupingSeparator(',');
    }

    public BaseFormatter(ProjectState source) {
    }

    public abstract ProjectState getSource();

    public abstract Pair2<String, Boolean> formatValue(WeightedItem<T> value);

    public abstract String getPattern(WeightedItem<T> value);

    public Pair2<String, Boolean> describe(WeightedItem<T> value) {
        String formatted = new DecimalFormat(getPattern(value), SYMBOLS).format(Math.abs(value.weight));
        return new Pair2<>(formatted, value.weight >= 0);
    }

    public String getSuffix() {
        return "";
    }
}
