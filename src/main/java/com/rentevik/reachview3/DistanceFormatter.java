/*
 * Turns a WeightedItem holding a ValueUnit and a numeric weight into display text. The text is the
 * absolute weight with one decimal and a '.' separator, then a narrow no-break space, then the
 * unit's label. The OVERFLOW unit prints "> 1" in place of the number.
 */
package com.rentevik.reachview3;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class DistanceFormatter extends BaseFunction {
    public static final DistanceFormatter INSTANCE;
    public static final DecimalFormatSymbols symbols;

    static {
        DistanceFormatter distanceFormatter = new DistanceFormatter();
        INSTANCE = distanceFormatter;
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        // Grouping uses a narrow no-break space, and the symbols object is shared by every call.
        decimalFormatSymbols.setGroupingSeparator('\u202f');
        symbols = decimalFormatSymbols;
    }

    @Override
    public Object invoke(Object obj) {
        WeightedItem weightedItem = (WeightedItem) obj;
        ValueUnit unit = (ValueUnit) weightedItem.item;
        ValueUnit.Companion companion = ValueUnit.Companion;
        // Negative weights lose their sign through Math.abs, so a weight of -12.34 formats as
        // "12.3" followed by the separator and the label. A new DecimalFormat is built on each
        // call.
        return (Equality2.areEqual(unit, ValueUnit.OVERFLOW) ? "> 1" : new DecimalFormat("0.0", symbols).format(Math.abs(weightedItem.weight)).toString()) + "\u202f" + ((ValueUnit) weightedItem.item).getLabel();
    }
}
