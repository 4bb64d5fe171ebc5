package com.rentevik.reachview3;

import java.util.List;

/**
 * Splits a text into the pieces between the delimiters (chars or texts), keeping empty pieces. Bit
 * 2 of mask puts back the default of ignoreCase (false), bit 4 the default of limit (0, no limit).
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List<String> splitByChars(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> splitByStrings(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
