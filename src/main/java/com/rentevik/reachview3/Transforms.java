package com.rentevik.reachview3;

/**
 * Value mappings of the LoRa pickers: DEBOUNCE turns the pickers' (MHz, tenths) pair into the
 * frequency in MHz that the debounced stream carries.
 */
public final class Transforms {
    public static final Mapper<PortUsersPair<Integer, Integer>, Double> DEBOUNCE = new Mapper<PortUsersPair<Integer, Integer>, Double>() {
        @Override
        public Double apply(PortUsersPair<Integer, Integer> pickers) {
            return pickers.first + pickers.second / 10.0;
        }
    };

    private Transforms() {
    }
}
