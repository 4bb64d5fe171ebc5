/*
 * Builds a PointEvents in n from two o53 values fetched through c on the receiver, told apart by
 * the bw3 names "PointUpdated" then "PointDeleted".
 */
package com.rentevik.reachview3;

public final class DefinitionFactory08 extends ub3 implements bb3 {
    public static final DefinitionFactory08 INSTANCE = new DefinitionFactory08();

    public DefinitionFactory08() {
        super(2);
    }

    @Override
    public Object n(Object $noName_1, Object it) {
        gw3 $receiver = (gw3) $noName_1;
        zv3 $noName_02 = (zv3) it;
        return new PointEvents((o53) $receiver.c(fc3.a(o53.class), new bw3("PointUpdated"), null), (o53) $receiver.c(fc3.a(o53.class), new bw3("PointDeleted"), null));
    }
}
