/*
 * A function reference to ActionBus.onNext: apply casts its argument to Pair2, passes it to the
 * bound bus and returns Unit.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class OnNextFunction extends FunctionReference implements Transform {
    public OnNextFunction(ActionBus actionBus) {
        super(1, actionBus, ActionBus.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object apply(Object obj) {
        Pair2 pair2 = (Pair2) obj;
        ((ActionBus) this.receiver).onNext(pair2);
        return Unit.INSTANCE;
    }
}
