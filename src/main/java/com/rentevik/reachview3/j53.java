package com.rentevik.reachview3;

import io.reactivex.functions.Function3;

/**
 * Combiners under a short name: a is true when all three are true.
 */
public final class j53 {
    public static final Function3<Boolean, Boolean, Boolean, Boolean> a = new Function3<Boolean, Boolean, Boolean, Boolean>() {
        @Override
        public Boolean apply(Boolean first, Boolean second, Boolean third) {
            return first && second && third;
        }
    };

    private j53() {
    }
}
