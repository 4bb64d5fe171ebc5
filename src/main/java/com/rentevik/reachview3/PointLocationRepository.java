package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Writes point form locations into a project as new survey points.
 */
public final class PointLocationRepository extends RealmRepository<SurveyPoint> {
    public static final PointLocationRepository INSTANCE = new PointLocationRepository();

    public PointLocationRepository() {
        super(SurveyPoint.class);
    }

    /**
     * Stores the location as a new point of the project, with new ids, the description as the
     * point's comment and now as its creation date. The location must have a latitude and a
     * longitude. An unknown project fails with RepositoryEntryNotFoundException and writes
     * nothing; a failure to open the Realm is logged and returned.
     */
    public final Result<Throwable, Unit> insert(String projectId, PointLocation location) {
        Result realm;
        try {
            Realm defaultInstance = Realm.getDefaultInstance();
            realm = new Result.Success<>(defaultInstance);
        } catch (Exception e) {
            realm = new Result.Failure<>(e);
        }

        if (realm instanceof Result.Success) {
            Realm realmInstance = (Realm) ((Result.Success) realm).value;
            try {
            Result project = SurveyRepository.INSTANCE.findById(projectId);
            if (project instanceof Result.Success) {
                // Mask 1 gives the metadata and the point random ids; every other metadata field
                // not passed stays null.
                SurveyPointMetadata metadata = new SurveyPointMetadata(null, null, location.description, null, null, null, null,
                        new Date(), null, null, null, null, null, null, 1, null);
                SurveyPoint point = new SurveyPoint(null, location.latitude.doubleValue(), location.longitude.doubleValue(),
                        location.height, metadata, (SurveyProject) ((Result.Success) project).value, 1, null);
                realmInstance.executeTransaction(new RealmCopyTransaction(realmInstance, point));
                realm = new Result.Success<>(Unit.INSTANCE);
            } else if (project instanceof Result.Failure) {
                realm = project;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            } finally {
                realmInstance.close();
            }
        } else if (realm instanceof Result.Failure) {
            Logger2.root.error((Throwable) ((Result.Failure) realm).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return realm;
    }
}
