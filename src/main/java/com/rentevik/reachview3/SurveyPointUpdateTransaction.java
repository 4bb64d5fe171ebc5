/*
 * Realm transaction that changes the name and comment of one survey point. execute looks the point
 * up by id through SurveyPointRepository. On success it writes both new values into the point's
 * metadata and saves the point with copyToRealmOrUpdate. A Failure outcome is ignored without
 * error, and any other outcome type throws NoWhenBranchMatchedException.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;

import io.realm.Realm;

import kotlin.NoWhenBranchMatchedException;

public final class SurveyPointUpdateTransaction implements Realm.Transaction {
    public final String pointId;
    public final String newName;
    public final String newComment;

    @Override
    public final void execute(Realm realm) {
        Outcome<Throwable, SurveyPoint> result = SurveyPointRepository.INSTANCE.findPoint(this.pointId);
        if (result instanceof Outcome.Success) {
            SurveyPoint point = (SurveyPoint) ((Outcome.Success) result).value;
            SurveyPointMetadata metadata = point.getMetadata();
            if (metadata != null) {
                metadata.setName(this.newName);
            }

            // Metadata is fetched again for the comment. When it is null, neither value is
            // written, yet the point below is still saved.
            metadata = point.getMetadata();
            if (metadata != null) {
                metadata.setComment(this.newComment);
            }

            realm.copyToRealmOrUpdate(point);
        } else if (!(result instanceof Outcome.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
    }

    public SurveyPointUpdateTransaction(String pointId, String newName, String newComment) {
        this.pointId = pointId;
        this.newName = newName;
        this.newComment = newComment;
    }
}
