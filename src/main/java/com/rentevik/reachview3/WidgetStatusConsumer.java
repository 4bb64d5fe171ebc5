/*
 * A function reference that hands each JSONObject given to invoke to the wrapped
 * StakeoutRawDataHandler's consume method and returns Unit, so the handler can be used as a
 * one-argument function.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;
import kotlin.Unit;

public final class WidgetStatusConsumer extends FunctionReference implements xa3 {
    public WidgetStatusConsumer(StakeoutRawDataHandler consumer) {
        super(1, consumer, StakeoutRawDataHandler.class, "consume", "consume(Lorg/json/JSONObject;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject obj2 = (JSONObject) obj;
        ((StakeoutRawDataHandler) this.receiver).consume(obj2);
        return Unit.INSTANCE;
    }
}
