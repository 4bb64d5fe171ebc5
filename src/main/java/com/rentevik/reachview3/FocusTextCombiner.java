package com.rentevik.reachview3;

/** The address field's focus with its latest text. */
public final class FocusTextCombiner<T1, T2, R> implements TwoArgFunction<Boolean, CharSequence, PortUsersPair<Boolean, String>> {
    @Override
    public PortUsersPair<Boolean, String> apply(Boolean focused, CharSequence text) {
        return new PortUsersPair<>(focused, text.toString());
    }
}
