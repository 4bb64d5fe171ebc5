package com.rentevik.reachview3;

/**
 * What the export sheet asks of its view model: Start exports the project's points.
 */
public abstract class ExporterEvent implements ImportEvent {

    public static final class Start extends ExporterEvent {
        public final String projectId;

        public Start(String projectId) {
            this.projectId = projectId;
        }
    }
}
