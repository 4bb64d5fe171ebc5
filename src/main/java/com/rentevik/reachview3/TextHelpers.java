package com.rentevik.reachview3;

import java.util.List;

/**
 * Splits a text into the pieces between the delimiters, keeping empty pieces. Bit 2 of mask puts
 * back the default of ignoreCase (false), bit 4 the default of limit (0, no limit).
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
