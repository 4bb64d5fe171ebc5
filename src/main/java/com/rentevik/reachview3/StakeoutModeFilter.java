/*
 * Filter that passes stakeout data only while the owning RoverMapPresenter's connection mode is
 * STAKEOUT, the opposite test to NotStakeoutFilter. The item is cast but never inspected. A nested
 * variant applies the same test to a MapCameraController2's surveyModeState.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

public final class StakeoutModeFilter<T> implements ItemFilter2 {
    public final int kind;
    public final Object owner;

    public StakeoutModeFilter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean matches(Object item) {
        // Both kinds behave identically; RoverMapPresenter uses kind 1 for the stakeout position
        // stream and kind 0 for the stakeout heading stream.
        switch (kind) {
            case 0: {
                StakeoutData it = (StakeoutData) item;
                SurveyMode total = (SurveyMode) ((RoverMapPresenter) owner).connectionMode.getValue();
                SurveyMode bruh = SurveyMode.STAKEOUT;

                return (total == bruh);
            }
            case 1: {
                StakeoutData it = (StakeoutData) item;
                SurveyMode total = (SurveyMode) ((RoverMapPresenter) owner).connectionMode.getValue();
                SurveyMode bruh = SurveyMode.STAKEOUT;

                return (total == bruh);
            }
            default:
                throw null;
        }
    }

    /**
     * The same filter for the map camera controller, reading its surveyModeState.
     */
    public static final class CameraModeFilter<T> implements ItemFilter2 {

        public final MapCameraController2 viewModel;

        @Override
        public boolean matches(Object it) {
            // The mode is read as each item arrives, so earlier items are not reconsidered when
            // the mode changes.
            return (SurveyMode) viewModel.surveyModeState.getValue() == SurveyMode.STAKEOUT;
        }

        public CameraModeFilter(MapCameraController2 viewModel) {
            this.viewModel = viewModel;
        }
    }
}
