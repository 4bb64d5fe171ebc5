/*
 * Formats a weighted value as a sigma label for one axis. The constructor picks E, N or U from the
 * project state. invoke renders text such as σE = 0.123 followed by the item's unit symbol,
 * separated by narrow no-break spaces, and clamps anything above 9.999.
 */
package com.rentevik.reachview3;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import kotlin.NoWhenBranchMatchedException;

public final class SigmaStatusFormatter extends BaseFunction {
    /**
     * The separator is fixed to '.', so output does not switch to a decimal comma under locales
     * that use one.
     */
    public static final DecimalFormatSymbols SYMBOLS;
    public final String axisLabel;


    public SigmaStatusFormatter(ProjectState projectState) {

        String str;
        if (Intrinsics.areEqual(projectState, ProjectState.Idle.INSTANCE)) {
            str = "E";
        } else if (Intrinsics.areEqual(projectState, ProjectState.Loading.INSTANCE)) {
            str = "N";
        } else if (Intrinsics.areEqual(projectState, ProjectState.Failed.INSTANCE)) {
            str = "U";
        } else {
            // Any other state throws, so only these three states can build a formatter.
            throw new NoWhenBranchMatchedException();
        }
        this.axisLabel = 'σ' + str;
    }

    static {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        SYMBOLS = symbols;
    }

    @Override
    public Object invoke(Object obj) {
        WeightedItem weightedItem = (WeightedItem) obj;
        // values above 9.999 are clamped and marked with ">"
        String format = new DecimalFormat("0.000", SYMBOLS).format(weightedItem.weight > 9.999d ? 9.999d : weightedItem.weight).toString();
        // Example: weight 12.5 gives σN > 9.999, and weight 0.0424 gives σN = 0.042.
        String relation = "\u202f" + (weightedItem.weight > 9.999d ? ">" : "=") + '\u202f';
        String unit = "\u202f" + ((StatusUiModel) weightedItem.item).getSymbol();
        return this.axisLabel + relation + format + unit;
    }

    /**
     * Produces the axis label followed by a narrow space and an en dash, for example σU –.
     */
    public final String getRangeLabel() {
        return this.axisLabel + "\u202f\u2013";
    }
}
