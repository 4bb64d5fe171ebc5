package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;

/**
 * The stakeout store's check on its survey data (the third of SurveyStore's middlewares, which the
 * store calls its list reducer): a point can be staked out only while its project is open, that
 * is still in the repository and not in the bin. For a point whose project is gone the stakeout
 * is closed again (ClearRequest, which stops the guidance). Other actions give no follow-up.
 */
public final class SurveyDataEffectHandler implements EventHandler {
    public final SurveyRepository repository;

    public SurveyDataEffectHandler(SurveyRepository repository) {
        this.repository = repository;
    }

    @Override
    public ActionResult handle(State state, State newState, Action2 action) {
        if (!(action instanceof SurveyEvent.TextInput) && !(action instanceof SurveyEvent.TextUpdate)) {
            return null;
        }
        String pointId = action instanceof SurveyEvent.TextInput ? ((SurveyEvent.TextInput) action).value : ((SurveyEvent.TextUpdate) action).value;
        Result<Throwable, SurveyPoint> point = SurveyPointRepository.repository.findById(pointId);
        if (!(point instanceof Result.Success)) {
            return null;
        }
        SurveyProject pointProject = ((SurveyPoint) ((Result.Success) point).value).getSurveyProject();
        Result<Throwable, SurveyProject> project = pointProject != null ? repository.findProject(pointProject.getId()) : null;
        boolean open = project instanceof Result.Success && ((SurveyProject) ((Result.Success) project).value).getDeletedAt() == null;
        return open ? null : ActionResult.just(SurveyEvent.ClearRequest.INSTANCE);
    }
}
