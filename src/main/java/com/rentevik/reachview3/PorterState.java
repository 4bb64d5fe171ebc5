package com.rentevik.reachview3;

/**
 * The import sheet: Idle offers the import of a format, InProgress reads, transforms and saves the
 * file's points (the sheet can't be closed then), Done and Failed tell how it ended.
 */
public abstract class PorterState implements State, ReducerEffect<PorterState>, Action2 {

    /**
     * Each state is also the action that makes it the sheet's state.
     */
    @Override
    public PorterState reduce(PorterState state) {
        return this;
    }

    public static final class Idle extends PorterState {
        public final String projectId;

        public Idle(String projectId) {
            this.projectId = projectId;
        }
    }

    public static final class InProgress extends PorterState {
        public final String projectId;
        public final android.net.Uri fileUri;
        public final ImportRequest importFormat;

        public InProgress(String projectId, android.net.Uri fileUri, ImportRequest importFormat) {
            this.projectId = projectId;
            this.fileUri = fileUri;
            this.importFormat = importFormat;
        }
    }

    public static final class Done extends PorterState {
        public final String projectId;
        public final ImportOutcome.Success outcome;

        public Done(String projectId, ImportOutcome.Success outcome) {
            this.projectId = projectId;
            this.outcome = outcome;
        }
    }

    public static final class Failed extends PorterState {
        public final String projectId;
        public final ImportOutcome.Failure outcome;

        public Failed(String projectId, ImportOutcome.Failure outcome) {
            this.projectId = projectId;
            this.outcome = outcome;
        }
    }

    /**
     * Confirm on the idle sheet: the sheet closes and the format's requirements open.
     */
    public static final class Closed extends PorterState {
        public final String projectId;

        public Closed(String projectId) {
            this.projectId = projectId;
        }
    }
}
