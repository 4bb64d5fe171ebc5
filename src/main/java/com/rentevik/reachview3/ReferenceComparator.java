/*
 * Compares coordinate systems on three keys, each one consulted only when all earlier keys tie.
 */
package com.rentevik.reachview3;

import java.util.Comparator;

/**
 * Orders coordinate systems by authority, then by numeric code (EPSG:2056 before EPSG:21781), then
 * by name.
 */
public final class ReferenceComparator<T extends CoordinateSystem> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        NamePair a = first.getIdentifier();
        NamePair b = second.getIdentifier();
        // String.valueOf turns a missing identifier or authority into the text "null", which is
        // then compared like any other authority name instead of throwing.
        int byAuthority = String.valueOf(a != null ? a.authName : null).compareTo(String.valueOf(b != null ? b.authName : null));
        if (byAuthority != 0) {
            return byAuthority;
        }
        long codeA = numeric(a);
        long codeB = numeric(b);
        if (codeA != codeB) {
            return codeA < codeB ? -1 : 1;
        }
        return String.valueOf(first.getDisplayName()).compareTo(String.valueOf(second.getDisplayName()));
    }

    /**
     * A missing identifier or a code that is not a whole number maps to Long.MAX_VALUE, so "ABC"
     * sorts after "4326" within the same authority.
     */
    private static long numeric(NamePair pair) {
        try {
            return pair != null ? Long.parseLong(pair.code) : Long.MAX_VALUE;
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
