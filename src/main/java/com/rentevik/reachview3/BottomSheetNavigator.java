package com.rentevik.reachview3;

/**
 * The bottom sheet stack under the name the stakeout sheet asks for; the one instance of the
 * "BottomSheetScope" answers to all three names (NavigationStack, Router, BottomSheetNavigator).
 */
public final class BottomSheetNavigator extends Router {
    public BottomSheetNavigator(String projectId, ActionBus sheetTypes) {
        super(projectId, sheetTypes);
    }
}
