/*
 * Maps a weighted item whose item equals the replaced solution state to a copy scaled to the
 * replacement state. Every other item comes back as it is.
 */
package com.rentevik.reachview3;

public final class PositionFixSelector extends BaseFunction {
    public static final PositionFixSelector INSTANCE = new PositionFixSelector();

    @Override
    public Object invoke(Object value) {
        WeightedItem item = (WeightedItem) value;
        WeightedItem filtered;
        SolutionState.SolutionQuality quality = SolutionState.QUALITY;
        // Any other item leaves filtered identical to the input, so the final test returns the
        // input. A replaced item with weight 59.5 is also returned unchanged.
        if (Equality2.areEqual(item.item, SolutionState.REPLACED_STATE)) {
            quality = SolutionState.QUALITY;
            filtered = item.scale(SolutionState.REPLACEMENT_STATE);
        } else {
            filtered = item;
        }

        // Use the replaced item only when it changed and the weight is at least 60
        return !Equality2.areEqual(item.item, filtered.item) && item.weight >= 60.0 ? filtered : item;
    }
}
