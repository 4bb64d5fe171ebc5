/*
 * Stateless mapper that turns each SurveyPoint into a SurveyListAction.PointAdded action; INSTANCE
 * is shared by all users.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

public final class SurveyPointMapper<T, R> implements Mapper {
    public static final SurveyPointMapper INSTANCE = new SurveyPointMapper<>();
    @Override
    public Object apply(Object o) {
        SurveyPoint it = (SurveyPoint) o;
        return new SurveyListAction.PointAdded(it);
    }
}
