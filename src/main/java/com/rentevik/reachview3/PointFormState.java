/*
 * The collector sheet's state is immutable: every with method returns a new copy that changes only
 * the fields it names and keeps the rest. The derived checks read the stage and the latest
 * collector update. toSurveyState hands the survey store only the subset it needs.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorTimerSettings;

/**
 * The collector sheet's state: the project, the next point's name and description, the stored
 * settings in force (fix-only, antenna height, timer), the rover's position, and the collection:
 * its stage, the latest collector update, the finished point waiting to be accepted, the last
 * message and how many points were saved.
 */
public final class PointFormState implements ActionState {
    public final String projectId;
    public final String name;
    public final String description;
    public final boolean flagEnabled;
    /**
     * Null in the default state until withSettings supplies a height.
     */
    public final Double antennaHeight;
    public final CollectorTimerSettings timerSettings;
    public final PointLocation pointLocation;
    public final CollectionStage stage;
    public final CollectedPoint point;
    public final CollectedPoint collected;
    public final String message;
    public final int savedCount;

    public PointFormState(String projectId, String name, String description, boolean flagEnabled, Double antennaHeight,
                          CollectorTimerSettings timerSettings, PointLocation pointLocation, CollectionStage stage,
                          CollectedPoint point, CollectedPoint collected, String message, int savedCount) {
        this.projectId = projectId;
        this.name = name;
        this.description = description;
        this.flagEnabled = flagEnabled;
        this.antennaHeight = antennaHeight;
        this.timerSettings = timerSettings;
        this.pointLocation = pointLocation;
        this.stage = stage;
        this.point = point;
        this.collected = collected;
        this.message = message;
        this.savedCount = savedCount;
    }

    public PointFormState() {
        this(null, null, null, false, null, new CollectorTimerSettings(), null, CollectionStage.Idle.INSTANCE, null, null, null, 0);
    }

    public boolean isCollecting() {
        // Settling counts as collecting as well, so anything gated on this stays busy until the
        // stage leaves both.
        return stage instanceof CollectionStage.Collecting || stage instanceof CollectionStage.Settling;
    }

    /** Collecting is locked while fix-only is on and the rover has no fix, or no receiver reports. */
    public boolean isLocked() {
        // The solution comes from the latest update, so the form counts as locked before any
        // update. Example: with flagEnabled true, any solution other than FIX locks. With
        // flagEnabled false, the same solution unlocks unless it is NONE.
        SolutionStatus2 solution = point != null ? point.solutionStatus : null;
        return solution == null || solution == SolutionStatus2.NONE || (flagEnabled && solution != SolutionStatus2.FIX);
    }

    /** The survey store's view of this state, for SurveyEffects. */
    public SurveyState toSurveyState() {
        // The first field is passed as null and the description is left out; only the name, the
        // fix-only flag and the timer settings carry over.
        return new SurveyState(null, name, flagEnabled, timerSettings);
    }

    public PointFormState withProject(String projectId) {
        return new PointFormState(projectId, name, description, flagEnabled, antennaHeight, timerSettings, pointLocation, stage, point, collected, message, savedCount);
    }

    public PointFormState withNames(String name, String description) {
        return new PointFormState(projectId, name, description, flagEnabled, antennaHeight, timerSettings, pointLocation, stage, point, collected, message, savedCount);
    }

    public PointFormState withSettings(boolean flagEnabled, Double antennaHeight, CollectorTimerSettings timerSettings) {
        return new PointFormState(projectId, name, description, flagEnabled, antennaHeight, timerSettings, pointLocation, stage, point, collected, message, savedCount);
    }

    /**
     * The position follows the update when the update carries one. A null point, or an update
     * without a position, keeps the last known location instead of clearing it.
     */
    public PointFormState withStage(CollectionStage stage, CollectedPoint point) {
        PointLocation location = point != null && point.position != null ? point.position : pointLocation;
        return new PointFormState(projectId, name, description, flagEnabled, antennaHeight, timerSettings, location, stage, point, collected, message, savedCount);
    }

    /**
     * Sets both values in one copy, so the waiting point and the saved count always change
     * together.
     */
    public PointFormState withCollected(CollectedPoint collected, int savedCount) {
        return new PointFormState(projectId, name, description, flagEnabled, antennaHeight, timerSettings, pointLocation, stage, point, collected, message, savedCount);
    }

    /**
     * Only the message changes; a newer message replaces the older one rather than queueing behind
     * it.
     */
    public PointFormState withMessage(String message) {
        return new PointFormState(projectId, name, description, flagEnabled, antennaHeight, timerSettings, pointLocation, stage, point, collected, message, savedCount);
    }
}
