/*
 * Builds a StatusSource in n from a StatusRepository, a StatusDisplay and a StatusFormatter, each
 * fetched by class through c on the receiver, left to right.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory42 extends ub3 implements bb3 {
    public static final DefinitionFactory42 INSTANCE = new DefinitionFactory42();

    public DefinitionFactory42() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // A c result of the wrong type makes the matching cast throw ClassCastException before
        // StatusSource is constructed.
        return new StatusSource((StatusRepository) $this$single.c(fc3.a(StatusRepository.class), null, null), (StatusDisplay) $this$single.c(fc3.a(StatusDisplay.class), null, null), (StatusFormatter) $this$single.c(fc3.a(StatusFormatter.class), null, null));
    }
}
