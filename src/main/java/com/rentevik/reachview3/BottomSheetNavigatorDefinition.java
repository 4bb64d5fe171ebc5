package com.rentevik.reachview3;

/**
 * Builds the bottom sheet stack of the "BottomSheetScope" for the project given as parameter,
 * following the "BottomSheetType" bus.
 */
public final class BottomSheetNavigatorDefinition extends ub3 implements bb3 {
    public static final BottomSheetNavigatorDefinition INSTANCE = new BottomSheetNavigatorDefinition();

    public BottomSheetNavigatorDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        String projectId = (String) ((zv3) it).values.get(0);
        return new BottomSheetNavigator(projectId, (ActionBus) scope.c(fc3.a(ActionBus.class), new bw3("BottomSheetType"), null));
    }
}
