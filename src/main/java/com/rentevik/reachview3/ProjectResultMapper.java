package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

/**
 * Once the grid download the new project needed is complete, the prepared project counts as
 * created.
 */
public final class ProjectResultMapper<T> implements Mapper<CoordinateSystem, WizardAction> {
    public final CrsEffectHandler handler;
    public final SurveyProject project;

    public ProjectResultMapper(CrsEffectHandler handler, SurveyProject project) {
        this.handler = handler;
        this.project = project;
    }

    @Override
    public WizardAction apply(CoordinateSystem downloaded) {
        return new WizardAction.ProjectCreated(project);
    }
}
