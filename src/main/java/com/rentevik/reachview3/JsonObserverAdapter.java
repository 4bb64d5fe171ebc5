/*
 * Function reference forwarding each JSONObject to the bound ActionBus's onNext and returning
 * Unit; the untyped invoke casts first, so other input throws ClassCastException.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;
import kotlin.Unit;

public final class JsonObserverAdapter extends FunctionReference implements Transform {
    public JsonObserverAdapter(final ActionBus action) {
        super(1, action, ActionBus.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    public final Unit invoke(final JSONObject p1) {
        ((ActionBus) receiver).onNext(p1);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((JSONObject) o);
    }
}
