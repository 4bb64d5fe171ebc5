/*
 * Builds a PointListViewModel in n from a PointListSource, a PointListPersistence and a
 * PointListReducer, each fetched by class through c on the receiver, left to right.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory27 extends ub3 implements bb3 {
    public static final DefinitionFactory27 INSTANCE = new DefinitionFactory27();

    public DefinitionFactory27() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // DefinitionFactory33 and 39 construct the first two of these argument types.
        return new PointListViewModel((PointListSource) $this$single.c(fc3.a(PointListSource.class), null, null), (PointListPersistence) $this$single.c(fc3.a(PointListPersistence.class), null, null), (PointListReducer) $this$single.c(fc3.a(PointListReducer.class), null, null));
    }
}
