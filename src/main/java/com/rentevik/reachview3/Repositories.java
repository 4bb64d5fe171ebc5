package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.LastUsedCRS;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * The survey project store used by the project wizard and the bin, with the shared queries.
 */
public final class Repositories extends CrsRepository {
    public static final Repositories INSTANCE = new Repositories();

    public static final SurveyRepository SurveyRepository = com.rentevik.reachview3.SurveyRepository.INSTANCE;

    public static final SurveyRepository surveyRepository = com.rentevik.reachview3.SurveyRepository.INSTANCE;

    /**
     * All stored last used CRS records; a failure to open the Realm is logged by openQuery.
     */
    public static final Result<Throwable, RealmQuery<LastUsedCRS>> lastUsedCrsQuery = LastUsedCrsKeyType.INSTANCE.openQuery();

    /**
     * The projects in the bin, as SurveyRepository.projectsQuery.
     */
    public static final Outcome<Throwable, RealmQuery<SurveyProject>> projectsQuery;

    static {
        Result query = com.rentevik.reachview3.SurveyRepository.projectsQuery;
        Outcome outcome;
        if (query instanceof Result.Success) {
            outcome = new Outcome.Success<>(((Result.Success) query).value);
        } else if (query instanceof Result.Failure) {
            outcome = new Outcome.Failure<>(((Result.Failure) query).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        projectsQuery = outcome;
    }

    public Repositories() {
    }

    public final Result<Throwable, SurveyProject> loadById(String id) {
        return findById(id);
    }

    public final Outcome<Throwable, SurveyProject> findProject(String id) {
        Result project = findById(id);
        Outcome outcome;
        if (project instanceof Result.Success) {
            outcome = new Outcome.Success<>(((Result.Success) project).value);
        } else if (project instanceof Result.Failure) {
            outcome = new Outcome.Failure<>(((Result.Failure) project).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return outcome;
    }

    /**
     * Sets the project's deletion date: a date moves it to the bin, null restores it. An unknown
     * id changes nothing; a failure to open the Realm is logged.
     */
    public final void updateProject(String id, Date deletedAt) {
        Result realm;
        try {
            Realm defaultInstance = Realm.getDefaultInstance();
            realm = new Result.Success<>(defaultInstance);
        } catch (Exception e) {
            realm = new Result.Failure<>(e);
        }

        if (realm instanceof Result.Success) {
            Realm realmInstance = (Realm) ((Result.Success) realm).value;
            try {
                Result project = findById(id);
                if (project instanceof Result.Success) {
                    realmInstance.executeTransaction(new DeletedAtTransaction((SurveyProject) ((Result.Success) project).value, deletedAt));
                } else if (!(project instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
            } finally {
                realmInstance.close();
            }
        } else if (realm instanceof Result.Failure) {
            Logger2.root.error((Throwable) ((Result.Failure) realm).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Emits detached copies of the projects in the bin, last deleted first, now and after every
     * change. Projects already marked for permanent removal are left out. The Realm stays open
     * until the stream ends; a failure to open it is logged and returned.
     */
    public final Result<Throwable, DataStream<List<SurveyProject>>> getProjects() {
        Result result;
        try {
            Realm db = Realm.getDefaultInstance();
            result = new Result.Success<>(db);
        } catch (Exception e) {
            result = new Result.Failure<>(e);
        }

        if (result instanceof Result.Success) {
            Realm db = (Realm) ((Result.Success) result).value;
            DataStream projects = db.where(SurveyProject.class).isNotNull("deletedAt").sort("deletedAt", Sort.DESCENDING)
                    .findAllAsync().asFlowable().filter(LoadedResultsFilter.INSTANCE)
                    .map(new BinnedProjectsCopier<>(db)).doFinally(new RealmCloser(db));
            result = new Result.Success<>(projects);
        } else if (result instanceof Result.Failure) {
            Logger2.root.error((Throwable) ((Result.Failure) result).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public static final class DeletedAtTransaction implements Realm.Transaction {
        public final SurveyProject project;
        public final Date deletedAt;

        public DeletedAtTransaction(SurveyProject project, Date deletedAt) {
            this.project = project;
            this.deletedAt = deletedAt;
        }

        @Override
        public final void execute(Realm realm) {
            this.project.setDeletedAt(this.deletedAt);
        }
    }

    public static final class BinnedProjectsCopier<T, R> implements Mapper {
        public final Realm realm;

        public BinnedProjectsCopier(Realm realm) {
            this.realm = realm;
        }

        @Override
        public Object apply(Object value) {
            List<SurveyProject> projects = new ArrayList<>();
            for (SurveyProject project : (RealmResults<SurveyProject>) value) {
                if (!project.getRemovedPermanently()) {
                    projects.add(this.realm.copyFromRealm(project));
                }
            }
            return projects;
        }
    }
}
