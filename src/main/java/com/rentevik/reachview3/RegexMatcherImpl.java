/*
 * Wraps a RegexMatcher so it can also be used as a ValueLookup, forwarding count and match calls
 * to the wrapped matcher. The static wrap avoids adding a layer when one is not needed.
 */
package com.rentevik.reachview3;

public class RegexMatcherImpl implements ValueLookup, RegexMatcher {

    public final RegexMatcher delegate;

    public RegexMatcherImpl(RegexMatcher delegate) {
        this.delegate = delegate;
    }

    /**
     * StringSearcherWrapper is checked first, so its underlying source is returned rather than the
     * wrapper. Matchers that are already ValueLookups are returned unchanged, null stays null, and
     * only other matchers get a new wrapper.
     */
    public static ValueLookup wrap(RegexMatcher matcher) {
        if (matcher instanceof StringSearcherWrapper) {
            return ((StringSearcherWrapper) matcher).source;
        }
        else if (matcher instanceof ValueLookup) {
            return (ValueLookup) matcher;
        }
        else if (matcher == null) {
            return null;
        }
        else {
            return new RegexMatcherImpl(matcher);
        }
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public int indexOf(MatchContext context, String string, int fromIndex) {
        return delegate.matchAt(context, string, fromIndex);
    }

    @Override
    public int matchAt(MatchContext context, CharSequence target, int position) {
        return delegate.matchAt(context, target, position);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof RegexMatcherImpl) {
            RegexMatcherImpl that = (RegexMatcherImpl) other;
            // Two wrappers are equal when their delegates are equal, and hashCode uses the
            // delegate as well, so the two stay consistent.
            return this.delegate.equals(that.delegate);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

}
