package com.rentevik.reachview3;

/**
 * A string builder started with a text.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
