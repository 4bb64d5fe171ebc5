/*
 * Click handler for the map follow button. It flips the button's selected flag, then toggles the
 * fragment's camera controller between its two follow states; with no camera controller only the
 * flag changes.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import kotlin.NoWhenBranchMatchedException;

public final class FollowButtonClickListener implements View.OnClickListener {
    public final PanelBinding panelBinding;
    public final ProjectFragment projectFragment;
    public final Bundle savedState;

    @Override
    public final void onClick(View view) {
        ImageButton button = this.panelBinding.mapButtonFollow;
        button.setSelected(!button.isSelected());
        MapCameraController2 mapCameraController = this.projectFragment.mapCameraController;
        if (mapCameraController != null) {
            // The state at ordinal 0 becomes FOLLOWING and the state at ordinal 1 becomes IDLE, so
            // each click swaps them; any later enum constant reaches NoWhenBranchMatchedException.
            int ordinal = mapCameraController.followState.ordinal();
            FollowState state;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                state = FollowState.IDLE;
            } else {
                state = FollowState.FOLLOWING;
            }
            mapCameraController.setFollowState(state);
        }
    }

    public FollowButtonClickListener(PanelBinding panelBinding, ProjectFragment projectFragment, Bundle savedState) {
        this.panelBinding = panelBinding;
        this.projectFragment = projectFragment;
        this.savedState = savedState;
    }
}
