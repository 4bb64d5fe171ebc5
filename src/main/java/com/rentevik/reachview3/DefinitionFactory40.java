/*
 * Builds a MessageSource in n around the MessageSink that c on the receiver returns for
 * fc3.a(MessageSink.class), with null second and third arguments.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory40 extends ub3 implements bb3 {
    public static final DefinitionFactory40 INSTANCE = new DefinitionFactory40();

    public DefinitionFactory40() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new MessageSource((MessageSink) $this$single.c(fc3.a(MessageSink.class), null, null));
    }
}
