/*
 * Builds a RouteViewModel in n, taking its RouteSource from c on the receiver, keyed by
 * fc3.a(RouteSource.class) with both other arguments null.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory01 extends ub3 implements bb3 {
    public static final DefinitionFactory01 INSTANCE = new DefinitionFactory01();

    public DefinitionFactory01() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 it$iv = (zv3) it;
        return new RouteViewModel((RouteSource) $this$single.c(fc3.a(RouteSource.class), null, null));
    }
}
