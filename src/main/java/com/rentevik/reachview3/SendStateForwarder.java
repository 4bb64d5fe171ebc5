package com.rentevik.reachview3;

import org.json.JSONObject;

/**
 * Puts each simulated message on the demo stream it belongs to.
 */
public final class SendStateForwarder extends LambdaBase implements xa3 {
    public final EventChannel2<JSONObject> updates;

    public SendStateForwarder(EventChannel2<JSONObject> updates) {
        super(1);
        this.updates = updates;
    }

    @Override
    public Object invoke(Object message) {
        updates.onNext((JSONObject) message);
        return r83.a;
    }
}
