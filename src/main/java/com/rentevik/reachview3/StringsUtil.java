package com.rentevik.reachview3;

import java.util.List;

/**
 * Text helpers: split into the pieces between the delimiters, keeping empty pieces (bit 2 of mask
 * puts back the default of ignoreCase, false, bit 4 that of limit, 0 for no limit), and trim.
 */
public final class StringsUtil {
    private StringsUtil() {
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
