/*
 * Builds Joda-Time's parse error text, cutting long input to a sample of errorPos + 32 characters.
 */
package com.rentevik.reachview3;

/**
 * Joda-Time's message for text that failed to parse at errorPos.
 */
public final class FormatUtils {
    public static String createErrorMessage(String text, int errorPos) {
        int sampleLen = errorPos + 32;
        // Example: with errorPos 5, sampleLen is 37; a 40-character text is kept whole, and a
        // 50-character text becomes its first 37 characters plus "...".
        String sampleText = text.length() <= sampleLen + 3 ? text : text.substring(0, sampleLen).concat("...");
        if (errorPos <= 0) {
            return "Invalid format: \"" + sampleText + '"';
        }
        if (errorPos >= text.length()) {
            return "Invalid format: \"" + sampleText + "\" is too short";
        }
        // Here 0 < errorPos < text length, and a cut sample still runs 32 characters past
        // errorPos, so the substring stays inside the sample.
        return "Invalid format: \"" + sampleText + "\" is malformed at \"" + sampleText.substring(errorPos) + '"';
    }
}
