/*
 * Builds a PointsViewModel in n from three values fetched through c on the receiver, each keyed
 * only by its class through fc3.a.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory02 extends ub3 implements bb3 {
    public static final DefinitionFactory02 INSTANCE = new DefinitionFactory02();

    public DefinitionFactory02() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 it$iv = (zv3) it;
        // Java evaluates the arguments left to right, so c is asked for PointEvents, then
        // PointsRepository, then SelectedPointStore.
        return new PointsViewModel((PointEvents) $this$single.c(fc3.a(PointEvents.class), null, null), (PointsRepository) $this$single.c(fc3.a(PointsRepository.class), null, null), (SelectedPointStore) $this$single.c(fc3.a(SelectedPointStore.class), null, null));
    }
}
