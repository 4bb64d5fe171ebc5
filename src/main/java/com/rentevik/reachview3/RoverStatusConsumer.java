/*
 * A function reference that hands each JSONObject passed to invoke to the wrapped JsonCallback3's
 * consume method and returns Unit.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;
import kotlin.Unit;

public final class RoverStatusConsumer extends FunctionReference implements xa3 {
    public RoverStatusConsumer(JsonCallback3 consumer) {
        super(1, consumer, JsonCallback3.class, "consume", "consume(Lorg/json/JSONObject;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject obj2 = (JSONObject) obj;
        ((JsonCallback3) this.receiver).consume(obj2);
        return Unit.INSTANCE;
    }
}
