package com.rentevik.reachview3;

/**
 * Cleans text typed or pasted into forms.
 */
public final class TextCleaner {
    private TextCleaner() {
    }

    /**
     * Replaces every non-breaking space (U+00A0, U+2007, U+202F) in text with replacement.
     */
    public static String cipherAllNonBreakingSpace(String text, String replacement) {
        return text.replaceAll("[\\u00A0\\u2007\\u202F]", replacement);
    }
}
