/*
 * Events from the collector sheet and updates from a collection, all fed to CollectorViewModel,
 * whose toAction turns Start into PointEffect.Start and Cancel into SurveyAction.Cancel and passes
 * every other CollectorAction through as itself.
 */
package com.rentevik.reachview3;

/**
 * The collector sheet's events (Start with the project, Show = the collect button, TogglePreview =
 * time-left mode, Accept, Cancel) and the collector's updates (StageChanged, Collected, Saved).
 */
public abstract class CollectorAction implements Action2, ImportEvent {

    public static final class Start extends CollectorAction {
        public final String projectId;

        public Start(String projectId) {
            this.projectId = projectId;
        }
    }

    /**
     * Also the store's initial action; sheetEffects answers Show with SurveyAction.Collect only if
     * the state before it is unlocked, not collecting and holds no collected point.
     */
    public static final class Show extends CollectorAction {
        public static final Show INSTANCE = new Show();
    }

    public static final class TogglePreview extends CollectorAction {
        public static final TogglePreview INSTANCE = new TogglePreview();
    }

    public static final class Accept extends CollectorAction {
        public static final Accept INSTANCE = new Accept();
    }

    public static final class Cancel extends CollectorAction {
        public static final Cancel INSTANCE = new Cancel();
    }

    /**
     * An Idle stage arriving while the form still collects keeps that stage and refreshes only
     * position and solution status.
     */
    public static final class StageChanged extends CollectorAction {
        public final CollectionStage stage;
        public final CollectedPoint point;

        public StageChanged(CollectionStage stage, CollectedPoint point) {
            this.stage = stage;
            this.point = point;
        }
    }

    public static final class Collected extends CollectorAction {
        public final CollectedPoint point;

        public Collected(CollectedPoint point) {
            this.point = point;
        }
    }

    /**
     * The reducer clears the collected point and raises savedCount by one, e.g. 2 to 3.
     */
    public static final class Saved extends CollectorAction {
        public final String pointId;

        public Saved(String pointId) {
            this.pointId = pointId;
        }
    }
}
