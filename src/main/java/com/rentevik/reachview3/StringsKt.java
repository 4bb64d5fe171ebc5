package com.rentevik.reachview3;

/**
 * Text helpers: startsWith tests a prefix, ignoring case when asked.
 */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
