package com.rentevik.reachview3;

/**
 * Text checks: isBlank is true for an empty text or one of whitespace only.
 */
public final class BlankUtils {
    private BlankUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
