package com.rentevik.reachview3;

/**
 * The app-wide point channels: "PointUpdated" carries a saved SurveyPoint, "PointDeleted" the id
 * of a deleted one (the collector's SurveyEffects listens to both).
 */
public final class PointEvents {
    public final o53 updated;
    public final o53 deleted;

    public PointEvents(o53 updated, o53 deleted) {
        this.updated = updated;
        this.deleted = deleted;
    }
}
