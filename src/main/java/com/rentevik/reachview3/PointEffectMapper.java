/*
 * Casts each incoming value to SurveyPoint and hands its name to SurveyEffects.toMessageAction,
 * passing null when the point has no metadata; any other input type fails the cast.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;

/** A point edited elsewhere (PointUpdated) → a Message with its name. */
public final class PointEffectMapper<T, R> implements Mapper {
    public final SurveyEffects effects;

    public PointEffectMapper(SurveyEffects effects) {
        this.effects = effects;
    }

    @Override
    public Object apply(Object o) {
        SurveyPoint point = (SurveyPoint) o;
        SurveyPointMetadata metadata = point.getMetadata();
        return SurveyEffects.toMessageAction(effects, metadata != null ? metadata.getName() : null);
    }
}
