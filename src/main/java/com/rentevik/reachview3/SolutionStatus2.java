package com.rentevik.reachview3;

import java.util.Locale;

/**
 * A receiver's positioning solution, as its broadcasts name it in "solution status" (label). The
 * order matters: ordinal 0 is SINGLE, 2 FLOAT and 3 FIX (see the WhenMappings and the ordinal
 * checks in DeviceStatusRepository and RoverIconUpdater).
 */
public enum SolutionStatus2 {
    SINGLE("single"),
    DGPS("dgps"),
    FLOAT("float"),
    FIX("fix"),
    PPP("ppp"),
    SBAS("sbas"),
    NONE("-");

    public static final Companion Companion = new Companion();

    public final String label;

    SolutionStatus2(String label) {
        this.label = label;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads a label ("fix", "Float", "-") or a constant name ("FIX", "NONE"), ignoring case and
         * surrounding blanks. Null, blank and unknown texts give NONE.
         */
        public final SolutionStatus2 parse(String text) {
            if (text == null) {
                return NONE;
            }
            String key = text.trim().toLowerCase(Locale.ROOT);
            for (SolutionStatus2 status : values()) {
                if (status.label.equals(key) || status.name().toLowerCase(Locale.ROOT).equals(key)) {
                    return status;
                }
            }
            return NONE;
        }
    }
}
