package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

/**
 * Store of the projects whose coordinate systems the project wizard chooses: insert writes a new
 * project.
 */
public class CrsRepository extends RealmRepository<SurveyProject> {
    public CrsRepository() {
        super(SurveyProject.class);
    }
}
