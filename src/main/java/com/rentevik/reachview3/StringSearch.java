package com.rentevik.reachview3;

/**
 * Text search: contains is true when other occurs in text, ignoring case when asked.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
