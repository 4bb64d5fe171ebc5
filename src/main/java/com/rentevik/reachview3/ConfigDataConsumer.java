/*
 * Wraps a ConfigSink as a one-argument function reference to its consume method. A JSONObject
 * passed to invoke reaches the sink, and Unit is returned.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;
import kotlin.Unit;

public final class ConfigDataConsumer extends FunctionReference implements xa3 {
    public ConfigDataConsumer(ConfigSink consumer) {
        super(1, consumer, ConfigSink.class, "consume", "consume(Lorg/json/JSONObject;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject obj2 = (JSONObject) obj;
        ((ConfigSink) this.receiver).consume(obj2);
        return Unit.INSTANCE;
    }
}
