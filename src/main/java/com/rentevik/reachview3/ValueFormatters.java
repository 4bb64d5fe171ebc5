package com.rentevik.reachview3;

/**
 * Shared value formatters: DOUBLE_TO_STRING writes a Double as its decimal text ("1.5").
 */
public final class ValueFormatters {
    public static final BaseFunction<Double, String> DOUBLE_TO_STRING = new BaseFunction<Double, String>() {
        @Override
        public String invoke(Double value) {
            return String.valueOf(value);
        }
    };

    private ValueFormatters() {
    }
}
