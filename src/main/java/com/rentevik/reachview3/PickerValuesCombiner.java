package com.rentevik.reachview3;

/** The two frequency pickers (MHz and tenths) as one pair. */
public final class PickerValuesCombiner implements TwoArgFunction<Integer, Integer, PortUsersPair<Integer, Integer>> {
    public static final PickerValuesCombiner INSTANCE = new PickerValuesCombiner();

    @Override
    public PortUsersPair<Integer, Integer> apply(Integer megahertz, Integer tenths) {
        return new PortUsersPair<>(megahertz, tenths);
    }
}
