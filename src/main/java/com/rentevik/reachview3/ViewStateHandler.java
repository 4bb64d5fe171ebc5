package com.rentevik.reachview3;

import kotlin.Unit;

/**
 * Shows the map screen's state (ProjectViewModel): a project newly opened is loaded on the map (at
 * once if its style is ready, else when it is) in the screen's survey mode, the antenna button shows the antenna height, the
 * point list and fit buttons show while the project has points, adding a point needs the project's
 * coordinate system unit, and following needs the rover symbol.
 */
public final class ViewStateHandler implements Transform {
    public final ProjectFragment fragment;

    public ViewStateHandler(ProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        SurveySettingsState state = (SurveySettingsState) value;
        if (state.projectId != null && !state.projectId.equals(fragment.projectId)) {
            fragment.projectId = state.projectId;
            // The survey starts in the screen's mode (IDLE) until collecting or staking out changes it.
            ActionBus modes = ProjectFragment.getSurveyModeFlow(fragment);
            if (!modes.hasValue()) {
                modes.accept(fragment.currentMode);
            }
            if (fragment.surveyMapController != null) {
                fragment.loadProject(state.projectId);
            }
        }
        if (fragment.locationController != null) {
            fragment.locationController.showAntennaSettings(state.antennaSettings);
        }
        PanelBinding binding = fragment.getBinding();
        binding.mapButtonPointList.setEnabled(state.visible);
        binding.mapButtonFit.setEnabled(state.visible);
        binding.addPointButton.setEnabled(state.enabled);
        binding.mapButtonFollow.setEnabled(state.active);
        return Unit.INSTANCE;
    }
}
