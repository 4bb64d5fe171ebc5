package com.rentevik.reachview3;

/**
 * Builds the map screen's channel to the collector and stakeout panels on the "BottomSheetType"
 * bus (ProjectFragment reads it through ConnectionViewModelProvider).
 */
public final class EventChannelsDefinition extends ub3 implements bb3 {
    public static final EventChannelsDefinition INSTANCE = new EventChannelsDefinition();

    public EventChannelsDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new EventChannels((ActionBus) scope.c(fc3.a(ActionBus.class), new bw3("BottomSheetType"), null));
    }
}
