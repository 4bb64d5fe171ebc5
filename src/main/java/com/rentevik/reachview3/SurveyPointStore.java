/*
 * Middleware for the point info sheet's actions. For EmptyAction it returns one merged stream of
 * follow-up actions built from the stored point, later updates for the same id and the device's
 * connection flag. For TextAction it pushes a cleared selection and returns nothing. pointActions
 * turns each point snapshot into a point action followed by a name action.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;

import java.util.Arrays;

/**
 * The point info sheet's point: on the sheet's first action (EmptyAction with the point id) it
 * loads the point with its name, follows the point's later updates ("PointUpdated") and whether a
 * rover with a solution is connected (stake-out possible). When the point is deleted (TextAction)
 * the map's selection ("SelectedPoint") is cleared.
 */
public final class SurveyPointStore implements CollectorMiddleware<PointInfoAction, SurveyState> {
    public final DeviceStatusRepository deviceStatusRepository;
    public final o53 projectId;
    public final o53 pointUpdated;
    public final o53 selectedPoint;

    public SurveyPointStore(DeviceStatusRepository deviceStatusRepository, o53 projectId, o53 pointUpdated, o53 selectedPoint) {
        this.deviceStatusRepository = deviceStatusRepository;
        this.projectId = projectId;
        this.pointUpdated = pointUpdated;
        this.selectedPoint = selectedPoint;
    }

    @Override
    public io.reactivex.ObservableSource<? extends PointInfoAction> reduce(SurveyState state, SurveyState newState, PointInfoAction action) {
        if (action instanceof PointInfoAction.EmptyAction) {
            final String pointId = ((PointInfoAction.EmptyAction) action).ui;
            // The point is looked up once, when the action arrives; if the lookup fails, loaded is
            // empty and only updates and connection flags follow.
            Result<Throwable, SurveyPoint> found = SurveyPointRepository.INSTANCE.getPoint(pointId);
            xz2 loaded = found instanceof Result.Success
                    ? xz2.fromIterable(pointActions((SurveyPoint) ((Result.Success) found).value)) : xz2.empty();
            // pointId is captured from the action, so only a SurveyPoint whose id equals it
            // passes; other objects on the channel are dropped.
            xz2 updates = pointUpdated.filter(new ItemFilter2<Object>() {
                @Override
                public boolean matches(Object point) {
                    return point instanceof SurveyPoint && pointId.equals(((SurveyPoint) point).getId());
                }
            }).flatMap(new Mapper<Object, io.reactivex.ObservableSource<PointInfoAction>>() {
                @Override
                public io.reactivex.ObservableSource<PointInfoAction> apply(Object point) {
                    return xz2.fromIterable(pointActions((SurveyPoint) point));
                }
            });
            // Each connection value becomes a SetFlagAction carrying that value unchanged.
            xz2 stakeoutPossible = deviceStatusRepository.connected.map(new Mapper<Boolean, PointInfoAction>() {
                @Override
                public PointInfoAction apply(Boolean connected) {
                    return new PointInfoAction.SetFlagAction(connected);
                }
            });
            // The three sources are merged, so their actions interleave as they arrive, with no
            // set order between them.
            return xz2.merge(Arrays.asList(loaded, updates, stakeoutPossible));
        }
        if (action instanceof PointInfoAction.TextAction) {
            // The cleared selection carries a null point and followPoint false.
            selectedPoint.b(new PointsState(null, false, 2));
        }
        // TextAction and every action other than EmptyAction return null.
        return null;
    }

    private static java.util.List<PointInfoAction> pointActions(SurveyPoint point) {
        SurveyPointMetadata metadata = point.getMetadata();
        // A point without metadata gets a null name, which still produces a SetNameAction.
        String name = metadata != null ? metadata.getName() : null;
        return Arrays.asList(new PointInfoAction.SetPointAction(point), new PointInfoAction.SetNameAction(name));
    }
}
