package com.rentevik.reachview3;

/**
 * What the importer info screen sends its view model: Start when it shows, Back when the user
 * leaves, ShowErrors when the import sheet lists the lines it refused, Done when the import sheet
 * has added the points.
 */
public abstract class ImporterInfoAction implements ImportEvent, Action2 {

    public static final class Start extends ImporterInfoAction {
        public static final Start INSTANCE = new Start();
    }

    public static final class Back extends ImporterInfoAction {
        public final String projectId;

        public Back(String projectId) {
            this.projectId = projectId;
        }
    }

    /** The import sheet's Show list: the error list takes the info screen's place. */
    public static final class ShowErrors extends ImporterInfoAction {
        public final String projectId;
        public final java.util.ArrayList<ImportError> errors;

        public ShowErrors(String projectId, java.util.ArrayList<ImportError> errors) {
            this.projectId = projectId;
            this.errors = errors;
        }
    }

    public static final class Done extends ImporterInfoAction {
        public final String projectId;

        public Done(String projectId) {
            this.projectId = projectId;
        }
    }
}
