package com.rentevik.reachview3;

/**
 * The subtitle of a coordinate system row: its authority pair as "AUTHORITY:CODE" (e.g.
 * "EPSG:4326"), followed by " + AUTHORITY:CODE" of a second (vertical) pair when one is given;
 * null without a first pair.
 */
public final class NamePairFormatter implements Transform<ValuePair<NamePair, NamePair>, String> {
    public static final NamePairFormatter FORMAT = new NamePairFormatter();

    private NamePairFormatter() {
    }

    @Override
    public String apply(ValuePair<NamePair, NamePair> pair) {
        if (pair.first == null) {
            return null;
        }
        String text = pair.first.first + ":" + pair.first.second;
        return pair.second == null ? text : text + " + " + pair.second.first + ":" + pair.second.second;
    }
}
