package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

import io.realm.Realm;
import kotlin.Unit;

/**
 * The point editor's storage and way out: reads, renames and deletes points in Realm, and leaves
 * the editor through the Survey tab's router.
 */
public final class PointsRepository {
    /** Destinations.ROUTER_KEY: the Survey tab's container, where the editor is shown. */
    public static final String SURVEY_ROUTER = "com.rentevik.reachview3.Destinations";

    public final ErrorListViewModel navigator;

    public PointsRepository(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    public final Result<Throwable, SurveyPoint> load(String pointId) {
        return SurveyPointRepository.INSTANCE.getPoint(pointId);
    }

    /**
     * Writes the new name and comment (SurveyPointUpdateTransaction) and returns the point as
     * stored afterwards.
     */
    public final Result<Throwable, SurveyPoint> update(String pointId, String name, String comment) {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new SurveyPointUpdateTransaction(pointId, name, comment));
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            return new Result.Failure<>(e);
        }
        return load(pointId);
    }

    public final Result<Throwable, Unit> delete(String pointId) {
        return SurveyPointRepository.INSTANCE.deleteById(pointId);
    }

    /** Leaves the editor; nothing happens while the Survey tab has no router. */
    public final void close() {
        ScreenRouter router = navigator.findRouter(SURVEY_ROUTER);
        if (router != null) {
            router.exit();
        }
    }
}
