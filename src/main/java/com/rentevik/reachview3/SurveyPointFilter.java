/*
 * Maps a SurveyPoint to a stream. A point whose metadata has a collection start time gets the
 * repository's optional stream for its survey project id. Any other point, including one with null
 * metadata, gets the shared EmptyStream.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;

public final class SurveyPointFilter<T, R> implements Mapper {
    public final SurveyEffects repository;

    public SurveyPointFilter(SurveyEffects repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object o) {
        SurveyPoint point = (SurveyPoint) o;
        SurveyPointMetadata metadata = point.getMetadata();
        ActionResult result;
        if ((metadata != null ? metadata.getCollectionStartedAt() : null) != null) {
            SurveyEffects repository = this.repository;
            SurveyProject surveyProject = point.getSurveyProject();
            // A point with no survey project passes a null id, and the null is not filtered out
            // here.
            result = SurveyEffects.toOptionalStream(repository, surveyProject != null ? surveyProject.getId() : null);
        } else {
            result = EmptyStream.INSTANCE;
        }
        return result;
    }
}
