package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.List;

/**
 * What happens on the project list: the screen's events (load, add, open, delete to the bin, open
 * the bin, back) and the loaded projects.
 */
public abstract class ProjectAction implements ImportEvent, Action2 {
    private ProjectAction() {
    }

    public static final class Load extends ProjectAction {
        public static final Load INSTANCE = new Load();
    }

    public static final class AddProject extends ProjectAction {
        public static final AddProject INSTANCE = new AddProject();
    }

    public static final class Back extends ProjectAction {
        public static final Back INSTANCE = new Back();
    }

    public static final class OpenDeletedProjects extends ProjectAction {
        public static final OpenDeletedProjects INSTANCE = new OpenDeletedProjects();
    }

    /** Moves the project with this id to the bin. */
    public static final class DeleteProject extends ProjectAction {
        public final String projectId;

        public DeleteProject(String projectId) {
            this.projectId = projectId;
        }
    }

    public static final class OpenProject extends ProjectAction {
        public final String projectId;

        public OpenProject(String projectId) {
            this.projectId = projectId;
        }
    }

    /** The projects not in the bin, newest first, and how many are in the bin. */
    public static final class Loaded extends ProjectAction {
        public final List<SurveyProject> projects;
        public final int deletedCount;

        public Loaded(List<SurveyProject> projects, int deletedCount) {
            this.projects = projects;
            this.deletedCount = deletedCount;
        }
    }
}
