/*
 * Builds a SettingsTitleReducer in n around the MessageSink that c on the receiver returns for its
 * class key, with null second and third arguments.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory15 extends ub3 implements bb3 {
    public static final DefinitionFactory15 INSTANCE = new DefinitionFactory15();

    public DefinitionFactory15() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new SettingsTitleReducer((MessageSink) $this$single.c(fc3.a(MessageSink.class), null, null));
    }
}
