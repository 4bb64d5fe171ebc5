/*
 * A function object bound to one ActionBus receiver. apply throws ClassCastException for a
 * non-JSONObject argument and otherwise returns the VoidResult singleton.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;

/**
 * Forwards each JSONObject to {@link ActionBus#onNext(Object)}.
 */
public final class JsonNextFunction extends BoundFunctionReference implements Transform {

  public JsonNextFunction(ActionBus c) {
    super(1, c, ActionBus.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
  }

  @Override
  public Object apply(Object o) {
    JSONObject it = (JSONObject) o;
    ActionBus c = (ActionBus) this.receiver;
    c.onNext(it);
    return VoidResult.INSTANCE;
  }
}
