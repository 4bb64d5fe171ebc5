package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Survey projects in the default Realm.
 */
public final class SurveyRepository extends RealmRepository<SurveyProject> {
    public static final SurveyRepository INSTANCE = new SurveyRepository();

    /**
     * The projects in the bin, that is with a deletion date. Built once, on first use of this
     * class; each findAll runs it again on the current data. A failure to open the Realm is logged
     * by openQuery and kept as the Failure.
     */
    public static final Result<Throwable, RealmQuery<SurveyProject>> projectsQuery;

    static {
        Result query = INSTANCE.openQuery();
        if (query instanceof Result.Success) {
            query = new Result.Success<>(((RealmQuery) ((Result.Success) query).value).isNotNull("deletedAt"));
        }
        projectsQuery = query;
    }

    public SurveyRepository() {
        super(SurveyProject.class);
    }

    /**
     * A missing project fails with RepositoryEntryNotFoundException, as in findById.
     */
    public final Result<Throwable, SurveyProject> findProject(String id) {
        return findById(id);
    }

    /**
     * All projects of the given Realm, newest first.
     */
    public final RealmResults<SurveyProject> query(Realm realm) {
        return realm.where(SurveyProject.class).sort("creationDate", Sort.DESCENDING).findAll();
    }
}
