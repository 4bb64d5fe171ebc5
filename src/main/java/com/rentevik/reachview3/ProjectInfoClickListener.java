package com.rentevik.reachview3;

import android.view.View;

/**
 * One listener class serves three views, selected by clickKind. 0 publishes Clear for the project
 * id, 1 lifts the text line limit and sets sheet state 3, and 2 toggles the sheet.
 */
public final class ProjectInfoClickListener implements View.OnClickListener {
	public final int clickKind;
	public final Object owner;
	public final Object rootView;

	public ProjectInfoClickListener(int clickKind, Object owner, Object rootView) {
		this.clickKind = clickKind;
		this.owner = owner;
		this.rootView = rootView;
	}

	@Override
	public final void onClick(View view) {

		switch (this.clickKind) {
			case 0: {
				CollectionUtils.requireNonNull((ProjectInfoBottomSheetFragment) owner);
				ActionBus eventBus = (ActionBus) ((ProjectInfoBottomSheetFragment) owner).eventBus.getValue();
				eventBus.publish(new UiEvent.Clear(((ProjectInfoBottomSheetFragment) owner).projectId));
				return;
			}
			case 1: {
				CollectionUtils.requireNonNull((ProjectInfoBottomSheetFragment) owner);
				SurveyProjectBinder ui = ((ProjectInfoBottomSheetFragment) owner).ui;
				if (ui != null) {
					ui.binding.expandableText.setMaxLines(Integer.MAX_VALUE);
					ui.bottomSheet.setState(3);
				}
				return;
			}
			case 2: {
				CollectionUtils.requireNonNull((ProjectInfoBottomSheetFragment) owner);
				ProjectInfoBottomSheetFragment projectInfoBottomSheetFragment = (ProjectInfoBottomSheetFragment) owner;
				projectInfoBottomSheetFragment.bottomSheetBehavior.toggleState();
				return;
			}
			default:
				// Any clickKind other than 0, 1 or 2 throws NullPointerException when clicked.
				throw null;
		}
	}
}
