package com.rentevik.reachview3;

import kotlin.text.StringsKt;

/**
 * Char searches in a CharSequence with Kotlin's default-argument mask: bit 2 means the start
 * index is the default, bit 4 means ignoreCase is false.
 */
public final class he3 {
    public static int x(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static int A(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = text.length() - 1;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.lastIndexOf(text, c, startIndex, ignoreCase);
    }
}
