package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.Collections;
import java.util.List;

/**
 * A list of survey projects as a screen shows it: the project list (with the number of projects
 * in the bin for its bin row) or the bin itself.
 */
public final class ProjectsState implements State {
    public final List<SurveyProject> projects;
    public final boolean loading;
    public final int deletedCount;

    public ProjectsState(List<SurveyProject> projects, boolean loading, int deletedCount) {
        this.projects = projects;
        this.loading = loading;
        this.deletedCount = deletedCount;
    }

    /** Before the first load. */
    public static ProjectsState initial() {
        return new ProjectsState(Collections.<SurveyProject>emptyList(), true, 0);
    }

    public List<SurveyProject> getProjects() {
        return projects;
    }

    public boolean getLoading() {
        return loading;
    }

    public int getDeletedCount() {
        return deletedCount;
    }
}
