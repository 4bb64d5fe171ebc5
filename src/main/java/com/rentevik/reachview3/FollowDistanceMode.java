/*
 * Drives the map panel between following and idle camera modes. The constructor resets the path
 * planner, hides the follow button and hides the three control views. showFollowing and
 * showFollowingAtDistance then set camera paddings, move and reveal the follow button, and switch
 * the controller to FOLLOWING. showIdle switches the controller to IDLE and swaps the button icon.
 * The controller may be null, and then only the view changes happen.
 */
package com.rentevik.reachview3;

import android.view.View;

public final class FollowDistanceMode extends BaseStateTransition {
	public final PanelBinding binding;
	public final BaseCameraController controller;
	public static final int PEEK_HEIGHT_FOLLOWING;
	public static final int PEEK_HEIGHT_ROVER;
	public static final Insets2 FOLLOWING_PADDING;
	public static final Insets2 IDLE_PADDING;
	public static final Insets2 ROVER_PADDING;

	@Override
	public void showFollowing() {
		if(controller!=null) {
			controller.setPadding(FOLLOWING_PADDING);
		}

		if(controller!=null) {
			controller.setTargetPadding(ROVER_PADDING);
		}

		startAnimation$default(this, 150L, null, 2, null);

		// The 200 dp peek height places the button for plain following; showFollowingAtDistance
		// uses 154 dp instead.
		ViewUtils.setMargins$default(this.binding.followButton, null, PEEK_HEIGHT_FOLLOWING, null, null, 13);
		this.binding.followButton.setVisibility(View.VISIBLE);

		if(controller!=null) {
			controller.setMode(FollowState.FOLLOWING);
		}
	}

	@Override
	public void showFollowingAtDistance() {
		if(controller!=null) {
			controller.setPadding(FOLLOWING_PADDING);
		}

		if(controller!=null) {
			// Unlike showFollowing, the target padding here is IDLE_PADDING, whose last inset is
			// 110 dp rather than ROVER_PADDING's 130 dp.
			controller.setTargetPadding(IDLE_PADDING);
		}

		startAnimation$default(this, 150L, null, 2, null);

		ViewUtils.setMargins$default(this.binding.followButton, null, PEEK_HEIGHT_ROVER, null, null, 13);
		this.binding.followButton.setVisibility(View.VISIBLE);

		if(controller!=null) {
			controller.setMode(FollowState.FOLLOWING);
		}
	}

	@Override
	public void showIdle() {
		if(controller!=null) {
			controller.setMode(FollowState.IDLE);}
		binding.followButton.setImageResource(R.drawable.ic_map_controls_follow_rover);
	}

	public FollowDistanceMode(PanelBinding binding, BaseCameraController controller, ProjectNavigator pathPlanner) {
		super(binding.root);
		this.binding = binding;
		this.controller = controller;

		if(pathPlanner!=null) {
			pathPlanner.reset();
		}

		startAnimation$default(this, 150L, null, 2, null);
		PanelBinding binding1 = this.binding;
		// INVISIBLE keeps the button's layout space, unlike the controls below, which become GONE;
		// the show methods make the button VISIBLE again.
		binding1.followButton.setVisibility(View.INVISIBLE);
		binding1.followButton.setImageResource(R.drawable.ic_map_controls_follow_distance);

		binding1.primaryControl.setVisibility(View.GONE);
		binding1.tertiaryControl.setVisibility(View.GONE);
		binding1.secondaryControl.setVisibility(View.GONE);
	}

	static {
		PEEK_HEIGHT_FOLLOWING = ViewUtils.dp(200);
		PEEK_HEIGHT_ROVER = ViewUtils.dp(154);
		FOLLOWING_PADDING = new Insets2(ViewUtils.dp(30), ViewUtils.dp(90), ViewUtils.dp(55), ViewUtils.dp(145));
		IDLE_PADDING = new Insets2(0, 0, ViewUtils.dp(50), ViewUtils.dp(110));
		ROVER_PADDING = new Insets2(0, 0, ViewUtils.dp(50), ViewUtils.dp(130));
	}
}
