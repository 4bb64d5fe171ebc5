package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

/**
 * The project wizard store's actions. The wizard's handlers know them under two names: the
 * last-used-CRS handler as SurveyTypeAction, the CRS handler and the others as WizardAction (the
 * subclass every action extends), so both names reach the same classes.
 */
public abstract class SurveyTypeAction implements Action2 {

    /** The wizard starts (the screen's first event). */
    public static final class Init extends WizardAction {
        public static final Init INSTANCE = new Init();
    }

    /** Count the stored last-used CRS records. */
    public static final class CountLastUsed extends WizardAction {
        public static final CountLastUsed INSTANCE = new CountLastUsed();
    }

    public static final class LastUsedCounted extends WizardAction {
        public final long count;

        public LastUsedCounted(long count) {
            this.count = count;
        }
    }

    /** The user saves: a checked name, description and author. */
    public static final class CreateProject extends WizardAction {
        public final String projectName;
        /** The description (the project's author field comes first in SurveyProject). */
        public final String targetCrsName;
        public final String sourceCrsName;

        public CreateProject(String projectName, String targetCrsName, String sourceCrsName) {
            this.projectName = projectName;
            this.targetCrsName = targetCrsName;
            this.sourceCrsName = sourceCrsName;
        }
    }

    /** A name the rules refuse. */
    public static final class NameRefused extends WizardAction {
        public final String projectName;

        public NameRefused(String projectName) {
            this.projectName = projectName;
        }
    }

    /** The project needs grid files first: the download is to be confirmed. */
    public static final class ConfirmationRequested extends WizardAction {
        public static final ConfirmationRequested INSTANCE = new ConfirmationRequested();
    }

    public static final class ProjectCreated extends WizardAction {
        public final SurveyProject project;

        public ProjectCreated(SurveyProject project) {
            this.project = project;
        }
    }

    /** Store the project and remember its systems as the last used ones. */
    public static final class SelectCrs extends WizardAction {
        public final SurveyProject crs;

        public SelectCrs(SurveyProject crs) {
            this.crs = crs;
        }
    }

    /** The project is stored. */
    public static final class CrsSelected extends WizardAction {
        public final String id;

        public CrsSelected(String id) {
            this.id = id;
        }
    }

    public static final class SourceCrsChanged extends WizardAction {
        public final CoordinateSystem crs;

        public SourceCrsChanged(CoordinateSystem crs) {
            this.crs = crs;
        }
    }

    public static final class TargetCrsChanged extends WizardAction {
        public final CoordinateSystem crs;

        public TargetCrsChanged(CoordinateSystem crs) {
            this.crs = crs;
        }
    }

    public static final class VerticalCrsChanged extends WizardAction {
        public final CoordinateSystem crs;
        /** True when the vertical system comes with a compound target and can't be changed. */
        public final boolean locked;

        public VerticalCrsChanged(CoordinateSystem crs, boolean locked) {
            this.crs = crs;
            this.locked = locked;
        }
    }

    /** The chosen systems need a grid of this kind that is not stored yet. */
    public static final class GridRequired extends WizardAction {
        public final ActionType type;

        public GridRequired(ActionType type) {
            this.type = type;
        }
    }

    /** Open the CRS list for the horizontal or the vertical system. */
    public static final class SelectCrsOf extends WizardAction {
        public final CrsTarget target;

        public SelectCrsOf(CrsTarget target) {
            this.target = target;
        }
    }

    public static final class Reset extends WizardAction {
        public static final Reset INSTANCE = new Reset();
    }

    /** The user leaves the wizard. */
    public static final class Dismissed extends WizardAction {
        public static final Dismissed INSTANCE = new Dismissed();
    }
}
