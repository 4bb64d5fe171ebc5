/*
 * Builds a StatusOverviewVisibility in n from an o53 value named
 * "EventBusStatusOverviewVisibility" through bw3 and an ErrorListViewModel, both fetched left to
 * right through c on the receiver.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory22 extends ub3 implements bb3 {
    public static final DefinitionFactory22 INSTANCE = new DefinitionFactory22();

    public DefinitionFactory22() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new StatusOverviewVisibility((o53) $this$single.c(fc3.a(o53.class), new bw3("EventBusStatusOverviewVisibility"), null), (ErrorListViewModel) $this$single.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
