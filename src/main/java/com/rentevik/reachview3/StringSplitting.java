package com.rentevik.reachview3;

import kotlin.sequences.Sequence;

/**
 * Splits a text on any of the delimiters into a lazy sequence of pieces. Bit 2 of mask set means
 * ignoreCase takes its default (false), bit 4 that limit takes its default (0, no limit).
 */
public final class StringSplitting {
    private StringSplitting() {
    }

    public static Sequence<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        boolean ignore = (mask & 2) != 0 ? false : ignoreCase;
        int max = (mask & 4) != 0 ? 0 : limit;
        return kotlin.text.StringsKt.splitToSequence(text, delimiters, ignore, max);
    }
}
