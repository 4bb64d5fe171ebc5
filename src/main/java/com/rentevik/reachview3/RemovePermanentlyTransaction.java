package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.kotlin.RealmModelExtensionsKt;

/**
 * Deletes a project with its points. Realm does not cascade, so each point's metadata, with its
 * base position and RMSE, is deleted first. The project must be a stored object.
 */
public final class RemovePermanentlyTransaction implements Realm.Transaction {
    public final SurveyProject project;

    public RemovePermanentlyTransaction(SurveyProject project) {
        this.project = project;
    }

    @Override
    public final void execute(Realm realm) {
        RealmResults<SurveyPoint> points = this.project.getPoints();
        if (points != null) {
            // The iterator walks a snapshot, so deleting inside the loop is safe.
            for (SurveyPoint point : points) {
                SurveyPointMetadata metadata = point.getMetadata();
                if (metadata != null) {
                    // Deleting a linked object clears the links to it, so a base position shared
                    // by several points is deleted only once.
                    if (metadata.getBasePosition() != null) {
                        RealmModelExtensionsKt.deleteFromRealm(metadata.getBasePosition());
                    }
                    if (metadata.getRmse() != null) {
                        RealmModelExtensionsKt.deleteFromRealm(metadata.getRmse());
                    }
                    RealmModelExtensionsKt.deleteFromRealm(metadata);
                }
                RealmModelExtensionsKt.deleteFromRealm(point);
            }
        }
        RealmModelExtensionsKt.deleteFromRealm(this.project);
    }
}
