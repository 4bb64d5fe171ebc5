/*
 * Builds a SelectedPointStore in n around the o53 value c returns for o53.class with a bw3 named
 * "SelectedPoint", a pair DefinitionFactory43 also uses.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory20 extends ub3 implements bb3 {
    public static final DefinitionFactory20 INSTANCE = new DefinitionFactory20();

    public DefinitionFactory20() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new SelectedPointStore((o53) $this$single.c(fc3.a(o53.class), new bw3("SelectedPoint"), null));
    }
}
