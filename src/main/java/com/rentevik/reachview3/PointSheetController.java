package com.rentevik.reachview3;

import android.view.View;

/**
 * The map panel while a point's info sheet is up: the map controls show above the sheet's peek,
 * and once the sheet has opened the camera keeps the map's focus above it.
 */
public final class PointSheetController extends BaseStateTransition {
    public static final int PEEK_HEIGHT = ViewUtils.dp(128);
    public static final Insets2 POINT_PADDING = new Insets2(ViewUtils.dp(40), ViewUtils.dp(90), ViewUtils.dp(65), ViewUtils.dp(145));

    public final PanelBinding binding;
    public final ActionBus<Integer> sheetHeight;
    public final MapCameraController2 controller;

    public PointSheetController(PanelBinding binding, ActionBus<Integer> sheetHeight, MapCameraController2 controller, ProjectNavigator navigator) {
        super(binding.root);
        this.binding = binding;
        this.sheetHeight = sheetHeight;
        this.controller = controller;
        if (navigator != null) {
            navigator.onStateCreated();
        }
    }

    @Override
    public void onPointInfoOpened() {
        beginTransition(110L);
        binding.primaryControl.setVisibility(View.VISIBLE);
        binding.secondaryControl.setVisibility(View.VISIBLE);
        binding.tertiaryControl.setVisibility(View.VISIBLE);
        ViewUtils.setMargins$default(binding.followButton, null, null, null, PEEK_HEIGHT, 7);
        if (controller != null) {
            controller.setPadding(POINT_PADDING);
        }
        sheetHeight.accept(PEEK_HEIGHT);
    }
}
