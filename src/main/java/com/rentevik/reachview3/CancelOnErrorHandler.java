/*
 * Error callback that cancels the wrapped call whenever it receives a throwable. It ignores the
 * throwable itself and returns Unit.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class CancelOnErrorHandler extends LambdaBase implements Consumer1 {
    public final Call2 call;

    public CancelOnErrorHandler(Call2 call) {
        super(1);
        this.call = call;
    }

    @Override
    public Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        this.call.cancel();
        return Unit.INSTANCE;
    }
}
