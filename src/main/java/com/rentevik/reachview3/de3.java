package com.rentevik.reachview3;

/**
 * Text checks: h is true for an empty text or one of whitespace only.
 */
public final class de3 {
    private de3() {
    }

    public static boolean h(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
