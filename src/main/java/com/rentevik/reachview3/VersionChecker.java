package com.rentevik.reachview3;

/**
 * Compares a dotted version ("4.3", "2.24.1") with others, number by number; a missing part counts
 * as 0, so "4.3" equals "4.3.0". An unknown (null or unreadable) version is never at least any.
 */
public final class VersionChecker {
    public final String version;

    public VersionChecker(String version) {
        this.version = version;
    }

    public final boolean isAtLeast(String other) {
        int[] mine = parse(this.version);
        int[] theirs = parse(other);
        if (mine == null || theirs == null) {
            return false;
        }
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            int a = i < mine.length ? mine[i] : 0;
            int b = i < theirs.length ? theirs[i] : 0;
            if (a != b) {
                return a > b;
            }
        }
        return true;
    }

    public final boolean isAtLeast(VersionChecker other) {
        return isAtLeast(other.version);
    }

    /**
     * True when both versions are known and equal number by number.
     */
    public final boolean isSameAs(String other) {
        return isAtLeast(other) && new VersionChecker(other).isAtLeast(this.version);
    }

    public final boolean isNewerThan(String other) {
        return isAtLeast(other) && !isSameAs(other);
    }

    static int[] parse(String version) {
        if (version == null || version.trim().isEmpty()) {
            return null;
        }
        String[] parts = version.trim().split("\\.");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Only the leading digits count: "4.5-beta" reads as 4.5.
            String digits = parts[i].replaceFirst("^(\\d*).*$", "$1");
            if (digits.isEmpty()) {
                return null;
            }
            numbers[i] = Integer.parseInt(digits);
        }
        return numbers;
    }
}
