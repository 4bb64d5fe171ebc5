/*
 * Sealed-style selection of a survey project, made either by its id string or by the project
 * object itself. Both nested subclasses pass a null marker to the protected constructor. That
 * constructor ignores the marker and only chains to the no-argument one.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

public abstract class ProjectSelection implements Action2 {

    public ProjectSelection() {
    }

    public ProjectSelection(ConstructorMarker marker) {
        this();
    }

    public static final class ProjectIdSelection extends ProjectSelection {
        public final String projectId;

        public ProjectIdSelection(String projectId) {
            // The marker is only a constructor-overload tag, so passing null here has no effect.
            super((ConstructorMarker)null);
            this.projectId = projectId;
        }
    }

    public static final class ProjectObjectSelection extends ProjectSelection {
        public final SurveyProject project;

        public ProjectObjectSelection(SurveyProject project) {
            super((ConstructorMarker)null);
            this.project = project;
        }
    }
}
