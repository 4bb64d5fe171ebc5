package com.rentevik.reachview3;

/**
 * One-off events of the import sheet for the screens around it: ShowError asks the project's
 * screen to show the import error of the project; Imported says points were added to it. They go on
 * the app's one-shot UI event channel (ActionStore), whose readers take UiEvent3s.
 */
public abstract class PorterEvent extends UiEvent3 {

    public static final class ShowError extends PorterEvent {
        public final String projectId;

        public ShowError(String projectId) {
            this.projectId = projectId;
        }
    }

    public static final class Imported extends PorterEvent {
        public final String projectId;
        public final int count;

        public Imported(String projectId, int count) {
            this.projectId = projectId;
            this.count = count;
        }
    }
}
