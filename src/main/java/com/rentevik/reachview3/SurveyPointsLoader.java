/*
 * Turns survey-point actions into results or live streams, covering three kinds: counting a
 * project's points, observing a project's newest points, and observing one point. Counting loads
 * the project and emits PointCountLoaded once. Observing a project opens a Realm, queries it
 * asynchronously, and ties that Realm's closing to the end of the stream. Any other action, or an
 * observation whose source cannot be obtained, yields null.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

public final class SurveyPointsLoader implements Reducer {
    public final Context context;

    public SurveyPointsLoader(Context context) {
        this.context = context;
    }

    @Override
    public ActionResult reduce(State currentState, State nextState, Action2 action) {
        SurveyPointListState currentState2 = (SurveyPointListState) currentState;
        SurveyPointListState nextState2 = (SurveyPointListState) nextState;
        SurveyPointAction action2 = (SurveyPointAction) action;
        ActionResult result;
        if (action2 instanceof SurveyPointAction.CountPoints) {
            // The load is expected to be Success or Failure; any other result throws
            // NoWhenBranchMatchedException.
            Result loadByIdSync = Repositories.INSTANCE.loadById(((SurveyPointAction.CountPoints) action2).projectId);
            if (loadByIdSync instanceof Result.Success) {
                RealmResults<SurveyPoint> points = ((SurveyProject) ((Result.Success) loadByIdSync).value).getPoints();
                Collection collection;
                int size;
                // A null points relation or a null collection both give a size of 0; a project
                // with 12 points yields PointCountLoaded(12).
                if (points != null && (collection = CollectionJoiner.toCollection(points)) != null) {
                    size = collection.size();
                } else {
                    size = 0;
                }
                // Replaces the loaded project with its count, so the code below reads a number in
                // both branches.
                loadByIdSync = new Result.Success<>(Integer.valueOf(size));
            } else if (!(loadByIdSync instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            // A project that fails to load counts as having no points.
            Object count;
            if (loadByIdSync instanceof Result.Success) {
                count = ((Result.Success) loadByIdSync).value;
            } else {
                if (!(loadByIdSync instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                Result.Failure failure = (Result.Failure) loadByIdSync;
                count = 0;
            }
            result = ActionResult.just(new SurveyPointAction.PointCountLoaded(((Number) count).intValue()));
        } else {
            if (action2 instanceof SurveyPointAction.ObservePointsByProject) {
                // The integer resource sets the query limit, so at most that many of the newest
                // points are emitted.
                int integer = this.context.getResources().getInteger(R.integer.pointListInitialSize);
                String str = ((SurveyPointAction.ObservePointsByProject) action2).projectId;
                long limit = integer;
                Result createRealmInstance;
                // Realm.getDefaultInstance throws when Realm is not set up; that error is logged,
                // and the action then yields null.
                try {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    createRealmInstance = new Result.Success<>(defaultInstance);
                } catch (Exception e) {
                    createRealmInstance = new Result.Failure<>(e);
                }
                boolean isSuccess = createRealmInstance instanceof Result.Success;
                if (isSuccess) {
                    Result.Success success = (Result.Success) createRealmInstance;
                } else {
                    if (!(createRealmInstance instanceof Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Throwable error = (Throwable) ((Result.Failure) createRealmInstance).error;
                    Logger2.root.error(error);
                }
                if (isSuccess) {
                    Realm realm = (Realm) ((Result.Success) createRealmInstance).value;
                    // Selects the project's points newest first by metadata.createdAt, up to the
                    // limit, as an asynchronous flowable; the Realm opened above is handed to
                    // RealmCloseAction in doFinally, which runs on completion, error or
                    // cancellation.
                    FlowableSource points = realm.where(SurveyPoint.class).contains("surveyProject.id", str)
                            .sort("metadata.createdAt", Sort.DESCENDING).limit(limit).findAllAsync().asFlowable().filter(LoadedResultsFilter.INSTANCE)
                            .map(new RealmCopier<>(realm)).doFinally(new RealmCloseAction(realm));
                    createRealmInstance = new Result.Success<>(points);
                } else if (!(createRealmInstance instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Null only when the Realm could not be opened, in which case the method falls
                // through to a null result.
                FlowableSource points = (FlowableSource) createRealmInstance.getOrNull();
                if (points != null) {
                    Mapper keySelector = IdentityFunctions.IDENTITY;
                    NullChecks.requireNonNull(keySelector, "keySelector is null");
                    // Drops any emission equal to the one before it, compared by NullChecks.EQUALS
                    // on the identity key, before mapping it through LIST_MAPPER.
                    FlowableSource distinctPoints = new DistinctUntilChangedSource<>(points, keySelector, NullChecks.EQUALS).map(PointMappers.LIST_MAPPER);
                    return new PublisherObservable<>(distinctPoints);
                }
            } else if (action2 instanceof SurveyPointAction.ObservePoint) {
                // A null observation from the repository also leads to a null result.
                FlowableSource point = (FlowableSource) SurveyPointRepository.INSTANCE.observe(((SurveyPointAction.ObservePoint) action2).pointId).getOrNull();
                if (point != null) {
                    FlowableSource mappedPoint = point.map(PointMappers.ITEM_MAPPER);
                    return new PublisherObservable<>(mappedPoint);
                }
            }
            // Reached by unrecognised actions and by observations whose stream could not be built.
            result = null;
        }
        return result;
    }
}
