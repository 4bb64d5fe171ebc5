package com.rentevik.reachview3;

import android.view.View;

/**
 * The map panel while the project sheet (the map's start sheet) is up: the survey is open on the
 * map, the map controls and the follow button show above the sheet's peek, and the camera keeps
 * the rover and points above it.
 */
public final class StakeoutSheetController extends BaseStateTransition {
    public static final int PEEK_HEIGHT = ViewUtils.dp(128);
    public static final Insets2 PROJECT_PADDING = new Insets2(ViewUtils.dp(40), ViewUtils.dp(90), ViewUtils.dp(65), ViewUtils.dp(145));

    public final ActionBus<Integer> sheetHeight;
    public final PanelBinding binding;
    public final MapCameraController2 controller;

    public StakeoutSheetController(ActionBus<Integer> sheetHeight, PanelBinding binding, MapCameraController2 controller, ProjectNavigator navigator) {
        super(binding.root);
        this.sheetHeight = sheetHeight;
        this.binding = binding;
        this.controller = controller;
        if (navigator != null) {
            navigator.openSurvey();
        }
        beginTransition(110L);
        binding.primaryControl.setVisibility(View.VISIBLE);
        binding.secondaryControl.setVisibility(View.VISIBLE);
        binding.tertiaryControl.setVisibility(View.VISIBLE);
        binding.followButton.setVisibility(View.VISIBLE);
        binding.followButton.setImageResource(R.drawable.ic_map_controls_follow_rover);
        ViewUtils.setMargins$default(binding.followButton, null, null, null, PEEK_HEIGHT, 7);
        if (controller != null) {
            controller.setPadding(PROJECT_PADDING);
        }
        sheetHeight.accept(PEEK_HEIGHT);
    }
}
