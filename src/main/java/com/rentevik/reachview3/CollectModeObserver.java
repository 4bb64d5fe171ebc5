/*
 * Applies mode commands from an observed stream to the owning fragment's survey mode and bottom
 * sheet. A close command hides any active sheet and emits a start event. Collect and stakeout
 * commands store the new mode on the fragment, publish it to the survey-mode flow, then emit
 * either a dismiss event or a message carrying the stakeout target.
 */
package com.rentevik.reachview3;

public final class CollectModeObserver<T> implements ThrowingConsumer {
    public final ProjectFragment owner;

    @Override
    public void accept(Object observableState) {
        // A value that is not a ModeCommand makes this cast throw, and a command of any other
        // subtype falls through with no effect.
        ModeCommand state = (ModeCommand) observableState;
        if (state instanceof ModeCommand.Close) {
            BaseStateTransition activeSheet = owner.activeSheetController;
            if (activeSheet != null) {
                activeSheet.hide();
            }
            owner.getBottomSheetType().emit(UiEvent.Start.INSTANCE);
        } else if (state instanceof ModeCommand.Collect) {
            owner.currentMode = SurveyMode.COLLECT;
            // The mode is assigned before the emit so that the flow publishes the value just set.
            ProjectFragment.getSurveyModeFlow(owner).emit(owner.currentMode);
            owner.getBottomSheetType().emit(UiEvent.Dismiss.INSTANCE);
        } else if (state instanceof ModeCommand.Stakeout) {
            owner.currentMode = SurveyMode.STAKEOUT;
            ProjectFragment.getSurveyModeFlow(owner).emit(owner.currentMode);
            owner.getBottomSheetType().emit(new UiEvent.Message2(((ModeCommand.Stakeout) state).target));
        }
    }

    public CollectModeObserver(ProjectFragment $outer) {
        owner = $outer;
    }
}
