package com.rentevik.reachview3;

/**
 * Text helpers: contains searches a text inside another (bit 2 of mask puts back the default of
 * ignoreCase, false), subSequence cuts the part of a text that a range of indices covers.
 */
public final class InputHandler {
    private InputHandler() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static CharSequence subSequence(CharSequence text, IndexRange range) {
        return text.subSequence(range.first, range.last + 1);
    }
}
