/*
 * One listener class serves several views, and clickKind picks the action. Kind 0 publishes a
 * Clear event with the fragment's project ID on its event bus. Kind 1 lifts the expandable text's
 * line limit and sets the project sheet to state 3. Kind 2 toggles the bottom-sheet behavior. Kind
 * 3 posts the project's target CRS values. Kinds 0 to 2 use the fragment as owner; for kind 3 the
 * third field holds a SurveyProject, not a view.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import android.view.View;

public final class ProjectInfoClickListener implements View.OnClickListener {
	public final int clickKind;
	public final Object owner;
	/**
	 * Holds the root view for kinds 0 to 2, where it is not read, and the project for kind 3.
	 */
	public final Object rootView;

	public ProjectInfoClickListener(int clickKind, Object owner, Object rootView) {
		this.clickKind = clickKind;
		this.owner = owner;
		this.rootView = rootView;
	}

	/**
	 * The info row of a project: a click opens the coordinate system info of the project's target
	 * system (kind 3).
	 */
	public ProjectInfoClickListener(SurveyProject project, ProjectInfoBottomSheetFragment fragment) {
		this(3, fragment, project);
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
			case 3: {
				SurveyProject project = (SurveyProject) this.rootView;
				ProjectInfoBottomSheetFragment.postUiUpdate((ProjectInfoBottomSheetFragment) owner, project.getTargetAuthority(), project.getTargetVerticalAuthority());
				return;
			}
			default:
				throw null;
		}
	}
}
