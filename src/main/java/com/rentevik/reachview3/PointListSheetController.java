package com.rentevik.reachview3;

import android.view.View;

/**
 * The map panel while the point list covers the map: the map controls and the follow button are
 * hidden until another sheet's controller shows them again.
 */
public final class PointListSheetController extends BaseStateTransition {
    public final PanelBinding binding;

    public PointListSheetController(PanelBinding binding) {
        super(binding.root);
        this.binding = binding;
        beginTransition(110L);
        binding.primaryControl.setVisibility(View.GONE);
        binding.secondaryControl.setVisibility(View.GONE);
        binding.tertiaryControl.setVisibility(View.GONE);
        binding.followButton.setVisibility(View.INVISIBLE);
    }
}
