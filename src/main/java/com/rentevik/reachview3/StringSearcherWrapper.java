/*
 * Adapts a value lookup to the regex matcher interface. It forwards the count, and a match at a
 * position becomes an indexOf search on the text starting from that position.
 */
package com.rentevik.reachview3;

public class StringSearcherWrapper implements RegexMatcher {
    public final ValueLookup source;

    public StringSearcherWrapper(ValueLookup source) {
        this.source = source;
    }

    public static RegexMatcher wrap(ValueLookup source) {
        // A lookup that already is a RegexMatcherImpl is returned unchanged, and null stays null.
        if (source instanceof RegexMatcherImpl) {
            return (RegexMatcher) source;
        }
        if (source == null) {
            return null;
        }
        return new StringSearcherWrapper(source);
    }

    @Override
    public int getCount() {
        return this.source.getCount();
    }

    @Override
    public int matchAt(MatchContext matchContext, CharSequence charSequence, int i) {
        return this.source.indexOf(matchContext, charSequence.toString(), i);
    }
}
