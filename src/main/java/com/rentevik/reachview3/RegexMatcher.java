/*
 * Contract for matching text at a position within a MatchContext, plus a count.
 */
package com.rentevik.reachview3;

public interface RegexMatcher {
    int getCount();

    int matchAt(MatchContext context, CharSequence text, int position);
}
