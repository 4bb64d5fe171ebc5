package com.rentevik.reachview3;

/**
 * Helpers of the toString texts of data classes: builder starts one, finish adds the last value
 * and the closing text.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
