package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

/**
 * The project info sheet's actions: Load the project the sheet shows, Loaded with the project as
 * stored now (again after each change of its points).
 */
public abstract class ProjectInfoAction implements ImportEvent, Action2 {

    public static final class Load extends ProjectInfoAction {
        public final String projectId;

        public Load(String projectId) {
            this.projectId = projectId;
        }
    }

    public static final class Loaded extends ProjectInfoAction {
        public final SurveyProject project;

        public Loaded(SurveyProject project) {
            this.project = project;
        }
    }
}
