package com.rentevik.reachview3;

public final class StakeoutModeFilter<T> implements ItemFilter2 {

    public final MapCameraController2 viewModel;

    @Override
    public boolean matches(Object it) {
        // The item itself is ignored. Every item passes exactly while the survey mode is STAKEOUT.
        return (SurveyMode) viewModel.surveyModeState.getValue() == SurveyMode.STAKEOUT;
    }

    public StakeoutModeFilter(MapCameraController2 viewModel) {
        this.viewModel = viewModel;
    }
}
