/*
 * Defines the point list's action types as a small hierarchy where each subclass keeps its
 * parent's field, so a handler that tests for the parent type also gets the subclass: Reset is a
 * CountPoints, Search and Rename are ObservePointsByProject, PointCountLoaded is a ResultReady and
 * SelectPoint is a PointSelect. Each action holds only final fields set once in its constructor.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

import java.util.List;

/**
 * Actions of the point list (StateMachine). Reset counts the project's points, Search loads them
 * and Rename (the list's "load more") loads them again; SelectPoint hands a point to the map.
 * The loader answers with ResultReady (the points) and PointCountLoaded (their number).
 */
public abstract class SurveyPointAction implements SurveyPointEvent {

    public static class CountPoints extends SurveyPointAction {
        public final String projectId;

        public CountPoints(String projectId) {
            this.projectId = projectId;
        }
    }

    /**
     * Reset passes its value on as projectId, so value and the inherited projectId always hold the
     * same string.
     */
    public static final class Reset extends CountPoints {
        public final String value;

        public Reset(String value) {
            super(value);
            this.value = value;
        }
    }

    public static class ObservePointsByProject extends SurveyPointAction {
        public final String projectId;

        public ObservePointsByProject(String projectId) {
            this.projectId = projectId;
        }
    }

    /**
     * Search keeps the same string in value and in the inherited projectId, so a handler matching
     * ObservePointsByProject reads the id either way.
     */
    public static final class Search extends ObservePointsByProject {
        public final String value;

        public Search(String value) {
            super(value);
            this.value = value;
        }
    }

    /**
     * Rename is built like Search; only its type tells the two apart.
     */
    public static final class Rename extends ObservePointsByProject {
        public final String value;

        public Rename(String value) {
            super(value);
            this.value = value;
        }
    }

    public static final class ObservePoint extends SurveyPointAction {
        public final String pointId;

        public ObservePoint(String pointId) {
            this.pointId = pointId;
        }
    }

    /**
     * SelectPoint is a SurveyPointAction only through PointSelect, and its point is read from
     * PointSelect.point.
     */
    public static final class SelectPoint extends SurveyPointEvent.PointSelect {
        public SelectPoint(SurveyPoint point) {
            super(point);
        }
    }

    public static class ResultReady extends SurveyPointAction {
        public final Object value;

        public ResultReady(Object value) {
            this.value = value;
        }
    }

    /**
     * The count is boxed into an Integer, so ResultReady.value holds an Integer for a count;
     * PointCountLoaded(12) carries Integer 12, which SurveyPointEffect.ReturnResult stores as the
     * number of points rather than as the list.
     */
    public static final class PointCountLoaded extends ResultReady {
        public PointCountLoaded(int count) {
            super(Integer.valueOf(count));
        }
    }

    public static final class ErrorRaised extends SurveyPointAction {
        public final Throwable value;

        public ErrorRaised(Throwable value) {
            this.value = value;
        }
    }

    public static final class MessageRaised extends SurveyPointAction {
        public final String value;

        public MessageRaised(String value) {
            this.value = value;
        }
    }
}
