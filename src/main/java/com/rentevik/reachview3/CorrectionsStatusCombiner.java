/*
 * Combines a corrections status with a boolean flag. A true flag yields CorrectionsStatus.Unknown;
 * otherwise the status passes through unchanged. The combiner keeps no state, so the one INSTANCE
 * is shared.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.status.CorrectionsStatus;

public final class CorrectionsStatusCombiner<T1, T2, R> implements TwoArgFunction {
    public static final CorrectionsStatusCombiner INSTANCE;

    static {
        INSTANCE = new CorrectionsStatusCombiner();
    }

    @Override
    public Object apply(final Object t1, final Object t2) {
        final CorrectionsStatus correctionsStatus = (CorrectionsStatus)t1;
        Object o;
        // Unboxing t2 throws NullPointerException if the flag is null.
        if (((Boolean) t2).booleanValue()) {
            o = CorrectionsStatus.Unknown.INSTANCE;
        }
        else {
            o = correctionsStatus;
        }
        return o;
    }
}
