/*
 * Assigns characters below '~' a class code from a 126-entry table. Two helpers go with it: a
 * length-checked substring comparison and a bounded lookup into EscapeCharTable.
 */
package com.rentevik.reachview3;

public final class JsonCharTable {
    public static final byte[] charClasses = new byte[126];

    static {
        int i;
        // Codes 0 through 32 all start with class 11; the assignments below run afterwards and
        // overwrite some of these, and codes not named anywhere stay 0.
        for (i = 0; i <= 32; ++i) {
            JsonCharTable.charClasses[i] = 11;
        }
        JsonCharTable.charClasses[9] = 3;
        JsonCharTable.charClasses[10] = 3;
        JsonCharTable.charClasses[13] = 3;
        JsonCharTable.charClasses[32] = 3;
        JsonCharTable.charClasses[44] = 4;
        JsonCharTable.charClasses[58] = 5;
        JsonCharTable.charClasses[123] = 6;
        JsonCharTable.charClasses[125] = 7;
        JsonCharTable.charClasses[91] = 8;
        JsonCharTable.charClasses[93] = 9;
        JsonCharTable.charClasses[34] = 1;
        JsonCharTable.charClasses[92] = 2;
    }

    public static final boolean regionMatches(String source, int offset, int length, String expected) {
        int expectedLength = expected.length();
        // A length mismatch returns false without reading source; for "null" the region must have
        // length 4 and match each char at offset + index.
        if (length == expectedLength) {
            for (int index = 0; index < expectedLength; ++index) {
                if (source.charAt(offset + index) != expected.charAt(index)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final byte classOf(char c) {
        // '~' is 126, so only codes 0 to 125 index the table and every higher char maps to class
        // 0.
        byte tokenClass = c < '~' ? JsonCharTable.charClasses[((int) c)] : 0;
        return tokenClass;
    }

    public static final char escapedChar(int code) {
        // Codes of 0x75 and above map to char 0 without touching the table.
        char escaped = code < 0x75 ? EscapeCharTable.escapeChars[code] : 0;
        return escaped;
    }
}
