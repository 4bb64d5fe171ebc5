/*
 * Maps settings actions to follow-up tasks. ClearAction emits whatever FlagToAction makes of the
 * first surveyFlag value. SetTextAction looks the text up as a survey project, applies its source,
 * target and vertical authorities when found, and answers with a SetEnabledAction. Any other
 * action yields null.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import kotlin.NoWhenBranchMatchedException;

public final class SurveyActionHandler implements EventHandler {
  public final SettingsStore repository;
  public final ActionBus<Boolean> surveyFlag;

  public SurveyActionHandler(SettingsStore repository, ActionBus<Boolean> surveyFlag) {
      super();
      this.repository = repository;
      this.surveyFlag = surveyFlag;
  }

  @Override
  public RxTask handle(State viewModel, State previousViewModel, Action2 action) {
      SurveySettingsState state = (SurveySettingsState) viewModel;
      SurveySettingsState previousState = (SurveySettingsState) previousViewModel;
      SettingsAction gEvent = (SettingsAction) action;
      RxTask result;
      if (gEvent instanceof SettingsAction.ClearAction) {
          RxTask<Boolean> flag = surveyFlag.first();
          FlagToAction it = FlagToAction.INSTANCE;
          result = flag.map(new FunctionAdapter(it));
      } else if (gEvent instanceof SettingsAction.SetTextAction) {
          Result<Throwable, SurveyProject> project = Repositories.SurveyRepository.findProject(((SettingsAction.SetTextAction) gEvent).text);
          if (project instanceof Result.Success) {
              SurveyProject surveyProject = (SurveyProject) ((Result.Success) project).value;
              repository.setAuthorities(surveyProject.getSourceAuthority(), surveyProject.getTargetAuthority(), surveyProject.getTargetVerticalAuthority());
          } else if (!(project instanceof Result.Failure)) {
              // Result is handled only as Success or Failure; anything else throws.
              throw new NoWhenBranchMatchedException();
          }

          // The flag is read after any authority change. It is true only when the project's
          // coordinate system unit was resolved.
          boolean resolved = repository.unitState.resolved;
          result = RxTask.just(new SettingsAction.SetEnabledAction(resolved));
      } else {
          // No follow-up task for actions this handler does not cover.
          result = null;
      }

      return result;
  }
}
