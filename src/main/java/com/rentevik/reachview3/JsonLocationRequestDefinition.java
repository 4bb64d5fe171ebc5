/*
 * Builds a JsonLocationRequest around an ApiService obtained from the receiver passed to n.
 */
package com.rentevik.reachview3;

public final class JsonLocationRequestDefinition extends ub3 implements bb3 {
    public static final JsonLocationRequestDefinition INSTANCE = new JsonLocationRequestDefinition();

    public JsonLocationRequestDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // The second argument to n is cast but never used.
        return new JsonLocationRequest((ApiService) $this$single.c(fc3.a(ApiService.class), null, null));
    }
}
