/*
 * Derives the next profile name from an existing one by raising a trailing " (n)" counter by one
 * or by appending " (2)".
 */
package com.rentevik.reachview3.entities.device.configuration;

import com.rentevik.reachview3.StringBuilders;
import com.rentevik.reachview3.ud3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NTRIPProfileNameGenerator {

    public static final String NTRIP_INITIAL_COUNTER = "(2)";
    public static final NTRIPProfileNameGenerator INSTANCE = new NTRIPProfileNameGenerator();

    public static String nextProfileName(String string) {
        // Matches whitespace, "(", digits and ")" at the very end, so "Base (2)" becomes "Base
        // (3)", while "Base(2)" has no leading space and becomes "Base(2) (2)".
        Pattern pattern = Pattern.compile("\\s\\((\\d+)\\)$");
        if (pattern.matcher(string).find()) {
            // Increment the trailing " (n)" counter
            Matcher matcher = pattern.matcher(string);
            // A counter too large for an int makes parseInt throw NumberFormatException.
            String counter = " (" + (Integer.parseInt((!matcher.find(0) ? null : new ud3(matcher, string))
                    .b().get(1).a) + 1) + ")";
            return pattern.matcher(string).replaceAll(counter);
        }
        return StringBuilders.concat(string, " (2)");
    }
}
