package com.rentevik.reachview3;

import java.util.regex.Pattern;

/**
 * The patterns of the CSV import and of the NTRIP mountpoint formats: headerFilter removes the
 * whitespace and quotes from a header line, separator splits a line into its fields, formatPattern
 * removes the spaces, dashes and underscores from a format name ("RTCM 3.2" reads as "RTCM3.2").
 */
public final class CsvPatterns {
    public static final Regex headerFilter = new Regex("[\\s\"]");
    public static final Regex separator = new Regex(",");
    public static final Regex formatPattern = new Regex("[\\s_-]");

    private CsvPatterns() {
    }

    /**
     * A compiled pattern; replace and cleanse put the replacement for each match.
     */
    public static final class Regex {
        public final Pattern nativePattern;

        public Regex(String pattern) {
            this.nativePattern = Pattern.compile(pattern);
        }

        public String replace(CharSequence input, String replacement) {
            return nativePattern.matcher(input).replaceAll(replacement);
        }

        public String cleanse(CharSequence input, String replacement) {
            return nativePattern.matcher(input).replaceAll(replacement);
        }
    }
}
