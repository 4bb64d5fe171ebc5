package com.rentevik.reachview3;

import java.util.regex.Pattern;

/**
 * matches is true when the whole text matches the regular expression, ignoring case when asked
 * (bit 2 of mask puts back the default of ignoreCase, false).
 */
public final class StringPatterns {
    private StringPatterns() {
    }

    public static boolean matches(String text, String regex, boolean ignoreCase, int mask) {
        int flags = (mask & 2) == 0 && ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
        return Pattern.compile(regex, flags).matcher(text).matches();
    }
}
