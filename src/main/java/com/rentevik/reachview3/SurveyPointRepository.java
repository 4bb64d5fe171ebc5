package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Survey points in the default Realm. INSTANCE and repository are the same object.
 */
public final class SurveyPointRepository extends RealmRepository<SurveyPoint> {
    public static final SurveyPointRepository INSTANCE = new SurveyPointRepository();

    public static final SurveyPointRepository repository = INSTANCE;

    public SurveyPointRepository() {
        super(SurveyPoint.class);
    }

    /**
     * A missing point fails with RepositoryEntryNotFoundException, as in findById.
     */
    public final Result<Throwable, SurveyPoint> getPoint(String id) {
        return findById(id);
    }

    public final Result<Throwable, SurveyPoint> findSurveyPoint(String id) {
        return findById(id);
    }

    public final Outcome<Throwable, SurveyPoint> findPoint(String id) {
        Result point = findById(id);
        Outcome outcome;
        if (point instanceof Result.Success) {
            outcome = new Outcome.Success<>(((Result.Success) point).value);
        } else if (point instanceof Result.Failure) {
            outcome = new Outcome.Failure<>(((Result.Failure) point).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return outcome;
    }

    public final Result<Throwable, Long> countPointsInProject(String projectId) {
        Result query = openQuery();
        if (query instanceof Result.Success) {
            long count = ((RealmQuery) ((Result.Success) query).value).equalTo("surveyProject.id", projectId).count();
            query = new Result.Success<>(Long.valueOf(count));
        } else if (!(query instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return query;
    }

    /**
     * Emits detached copies of the project's points now and after every change. The Realm stays
     * open until the stream ends; a failure to open it is logged and returned.
     */
    public final Result<Throwable, Observable<List<SurveyPoint>>> getPoints(String projectId) {
        Result result;
        try {
            Realm db = Realm.getDefaultInstance();
            result = new Result.Success<>(db);
        } catch (Exception e) {
            result = new Result.Failure<>(e);
        }

        if (result instanceof Result.Success) {
            Realm db = (Realm) ((Result.Success) result).value;
            Observable points = db.where(SurveyPoint.class).equalTo("surveyProject.id", projectId)
                    .findAllAsync().asFlowable().filter(LoadedResultsFilter.INSTANCE)
                    .map(new RealmCopier<>(db)).doFinally(new RealmCloser(db));
            result = new Result.Success<>(points);
        } else if (result instanceof Result.Failure) {
            Logger2.root.error((Throwable) ((Result.Failure) result).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Emits a list with a detached copy of the point, empty while no point has this id, now and
     * after every change. The Realm stays open until the stream ends; a failure to open it is
     * logged and returned.
     */
    public final Result<Throwable, FlowableSource<List<SurveyPoint>>> observe(String id) {
        Result result;
        try {
            Realm db = Realm.getDefaultInstance();
            result = new Result.Success<>(db);
        } catch (Exception e) {
            result = new Result.Failure<>(e);
        }

        if (result instanceof Result.Success) {
            Realm db = (Realm) ((Result.Success) result).value;
            FlowableSource point = db.where(SurveyPoint.class).equalTo("id", id)
                    .findAllAsync().asFlowable().filter(LoadedResultsFilter.INSTANCE)
                    .map(new RealmCopier<>(db)).doFinally(new RealmCloser(db));
            result = new Result.Success<>(point);
        } else if (result instanceof Result.Failure) {
            Logger2.root.error((Throwable) ((Result.Failure) result).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
