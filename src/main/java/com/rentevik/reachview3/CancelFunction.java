/*
 * Function object that cancels the held call whenever it is invoked, and returns Unit.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancelFunction extends Lambda implements Function1 {
    public final Call2 $subscription;

    public CancelFunction(Call2 subscription) {
        super(1);
        this.$subscription = subscription;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Throwable argument fails this cast with ClassCastException before the cancel runs.
        Throwable it = (Throwable) obj;
        this.$subscription.cancel();
        return Unit.INSTANCE;
    }
}
