package com.rentevik.reachview3;

/**
 * Text helpers: a string builder started with a text, a search for a text inside another (ignoring
 * case when asked), and the blank check (empty or whitespace only).
 */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
