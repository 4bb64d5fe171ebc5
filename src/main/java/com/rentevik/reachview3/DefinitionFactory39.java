/*
 * Builds a PointListPersistence in n around the MessageSink that c on the receiver returns for its
 * class key; DefinitionFactory15 and 40 request the same key.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory39 extends ub3 implements bb3 {
    public static final DefinitionFactory39 INSTANCE = new DefinitionFactory39();

    public DefinitionFactory39() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new PointListPersistence((MessageSink) $this$single.c(fc3.a(MessageSink.class), null, null));
    }
}
