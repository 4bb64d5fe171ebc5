/*
 * Declares a count and an indexOf over a match context, a value and a start index.
 */
package com.rentevik.reachview3;

public interface ValueLookup {
    int getCount();

    int indexOf(MatchContext context, String value, int from);
}
