/*
 * A Kotlin two-argument function that searches a CharSequence for any of chars from the given
 * start index, honouring ignoreCase. It returns the pair (match index, 1) when a match is found,
 * or null when indexOfAny returns a negative index.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class IndexOfFunction extends Lambda implements Function2 {
    public final char[] chars;
    public final boolean ignoreCase;

    public IndexOfFunction(char[] chars, boolean z) {
        super(2);
        this.chars = chars;
        this.ignoreCase = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        int intValue = ((Number) obj2).intValue();
        int index = TextSearch.indexOfAny(charSequence, this.chars, intValue, this.ignoreCase);
        Pair2 pair2;
        if (index < 0) {
            pair2 = null;
        } else {
            Integer position = index;
            Integer length = 1;
            pair2 = new Pair2<>(position, length);
        }
        return pair2;
    }
}
