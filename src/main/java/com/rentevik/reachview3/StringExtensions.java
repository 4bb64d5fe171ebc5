package com.rentevik.reachview3;

/**
 * Text helpers: trim drops the leading and trailing whitespace.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
