/*
 * Immutable view state for a survey-point list: a loading flag, an optional count and an optional
 * list, with value equality and a mask-driven copy helper.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

import java.util.List;

public final class SurveyPointListState implements State {
    public final boolean isLoading;

    public final Integer pointsCount;

    public final List<SurveyPoint> points;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SurveyPointListState) {
                SurveyPointListState other = (SurveyPointListState) o;
                // Lists compare with their own equals, so equal contents in distinct list objects
                // count as equal.
                if (isLoading == other.isLoading && Equality2.areEqual(pointsCount, other.pointsCount) && Equality2.areEqual(points, other.points))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean bool = isLoading;
        if (bool) bool = true;
        // Loading true with count and points null hashes to (1 * 31 + 0) * 31 + 0 = 961.
        int result = (bool ? 1 : 0) * 31;
        Integer num = pointsCount;
        result = (result + (num != null ? num.hashCode() : 0)) * 31;
        List<SurveyPoint> list = points;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.start("SurveyPointListBottomSheetState(isLoading=").append(isLoading).append(", pointsCount=").append(pointsCount).append(", points=").append(points).append(")").toString();
    }

    public SurveyPointListState() {
        // Mask 7 sets bit 1, so this starts with loading true and no count or points.
        this(false, null, null, 7);
    }

    /**
     * Each mask bit keeps a field from state instead of the argument, 1 for loading, 2 for count,
     * 4 for points, so copy(s, true, 5, null, 4) keeps s.points.
     */
    public static SurveyPointListState copy(SurveyPointListState state, boolean isLoading, Integer pointsCount, List points, int function) {
        if ((function & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((function & 2) != 0) {
            pointsCount = state.pointsCount;
        }
        if ((function & 4) != 0) {
            points = state.points;
        }
        if (state == null) throw null;
        return new SurveyPointListState(isLoading, pointsCount, points);
    }

    // Default-argument constructor: only the loading flag is taken over, the rest starts empty.
    public SurveyPointListState(boolean isLoading, Integer pointsCount, List points, int function) {
        // Bit 1 sets the flag to true; without it the argument is used.
        boolean bool = (function & 1) != 0 ? true : isLoading;
        int countMask = function & 2;
        int pointsMask = function & 4;
        this.isLoading = bool;
        this.pointsCount = null;
        this.points = null;
    }

    public SurveyPointListState(boolean isLoading, Integer pointsCount, List<? extends SurveyPoint> points) {
        this.isLoading = isLoading;
        this.pointsCount = pointsCount;
        // The list is stored as given, not copied, so later changes to it alter this state.
        this.points = (List<SurveyPoint>) points;
    }
}
