/*
 * Click listener for one survey project row that passes the project and an open action to
 * SurveyProjectsViewModel.runForProject.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.survey.SurveyProject;

public final class SurveyProjectClickListener implements View.OnClickListener {
    public final SurveyProjectsViewModel viewModel;
    public final SurveyProject project;
    @Override
    public void onClick(View v) {
        final class OpenProjectAction extends LambdaBase implements Producer0 {
            @Override
            public Object invoke() {
                // The project id is read when the action is invoked, not when the row is clicked,
                // and is passed to the view model's onProjectClick callback.
                SurveyProjectClickListener.this.viewModel.onProjectClick.apply(SurveyProjectClickListener.this.project.getId());
                return UnitValue.INSTANCE;
            }

            public OpenProjectAction() {
                super(0);
            }
        }
        SurveyProjectsViewModel.runForProject(this.viewModel, this.project, new OpenProjectAction()); }
    public SurveyProjectClickListener(SurveyProjectsViewModel viewModel, SurveyProject project) {
        super(); this.viewModel = viewModel; this.project = project;
    }
}
