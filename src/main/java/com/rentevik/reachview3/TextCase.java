package com.rentevik.reachview3;

import java.util.Locale;

/**
 * The text with its first letter in title case for the locale.
 */
public final class TextCase {
    private TextCase() {
    }

    public static String capitalize(String text, Locale locale) {
        return kotlin.text.StringsKt.capitalize(text, locale);
    }
}
