/*
 * Adapts an ActionBus to a one-argument Transform: apply casts its argument to a JSONObject, hands
 * it to the bus's onNext and returns Unit.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;
import kotlin.Unit;

public final class JsonNextHandler extends FunctionReference implements Transform {
    @Override
    public Object apply(Object p1) {
        JSONObject object = (JSONObject) p1;
        ((ActionBus) receiver).onNext(object);
        return Unit.INSTANCE;
    }

    public JsonNextHandler(ActionBus bus) {
        super(1, bus, ActionBus.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }
}
