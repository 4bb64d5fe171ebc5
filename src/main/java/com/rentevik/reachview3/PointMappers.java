package com.rentevik.reachview3;

import java.util.List;

/**
 * Turn the point list's Realm streams into its actions: a project's points, or the one point
 * observed, become a ResultReady carrying the list.
 */
public final class PointMappers {
    public static final Mapper LIST_MAPPER = new Mapper<List, SurveyPointAction>() {
        @Override
        public SurveyPointAction apply(List points) {
            return new SurveyPointAction.ResultReady(points);
        }
    };

    public static final Mapper ITEM_MAPPER = LIST_MAPPER;

    private PointMappers() {
    }
}
