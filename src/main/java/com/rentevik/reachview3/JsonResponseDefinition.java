package com.rentevik.reachview3;

public final class JsonResponseDefinition extends ub3 implements bb3 {
    public static final JsonResponseDefinition INSTANCE = new JsonResponseDefinition();

    public JsonResponseDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new JsonResponse();
    }
}
