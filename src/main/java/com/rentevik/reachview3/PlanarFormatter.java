/*
 * Builds degree text from the base formatter. The text and flag come from describe, the text gains
 * the degree sign and the base's suffix, and getPattern asks for eight decimal places.
 */
package com.rentevik.reachview3;

/**
 * Formats a geographic coordinate in degrees with eight decimals, followed by the degree sign.
 */
public final class PlanarFormatter extends BaseFormatter<DegreeUnit> {
    public final ProjectState source;

    public PlanarFormatter(ProjectState source) {
        super(source);
        this.source = source;
    }

    @Override
    public ProjectState getSource() {
        return source;
    }

    @Override
    public Pair2<String, Boolean> formatValue(WeightedItem<DegreeUnit> value) {
        // Only the text changes; the flag in the pair's second element passes through as describe
        // gave it.
        Pair2<String, Boolean> pair = describe(value);
        return new Pair2<>(pair.first + "\u00b0" + getSuffix(), pair.second);
    }

    @Override
    public String getPattern(WeightedItem<DegreeUnit> value) {
        // Every value gets this same pattern.
        return "0.00000000";
    }
}
