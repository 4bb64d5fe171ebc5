/*
 * Function object bound to an ActionBus that forwards each Boolean it receives to that bus's
 * onNext and returns Unit.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OnNextAdapter extends FunctionReference implements Function1 {

    public OnNextAdapter(ActionBus $receiver) {
        super(1, $receiver, ActionBus.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Arguments that are not Boolean fail this cast before anything reaches the bus.
        Boolean value = (Boolean) obj;
        ((ActionBus) this.receiver).onNext(value);
        return Unit.INSTANCE;
    }
}
