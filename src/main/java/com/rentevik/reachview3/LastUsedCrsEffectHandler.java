/*
 * Reducer for survey-type actions that handles two cases. CountLastUsed counts the stored
 * last-used coordinate systems and falls back to zero if the query failed. SelectCrs inserts the
 * chosen system into the repository and saves it as last used inside a Realm transaction. Both
 * cases answer with a follow-up action; any other action gives null.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.LastUsedCRS;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.NoWhenBranchMatchedException;

public final class LastUsedCrsEffectHandler implements Reducer {
    @Override
    public ActionResult reduce(State state, State prevState, Action2 action) {
        ActionResult result;
        long lastUsedCount;
        Result failure;
        SurveyTypeAction surveyTypeAction = (SurveyTypeAction) action;
        if (surveyTypeAction instanceof SurveyTypeAction.CountLastUsed) {
            Repositories repositories = Repositories.INSTANCE;
            // The query is prebuilt and wrapped in a Result, so a failure to build it arrives here
            // as Result.Failure rather than an exception.
            Result lastUsedQuery = Repositories.lastUsedCrsQuery;
            if (lastUsedQuery instanceof Result.Success) {
                Object value = ((Result.Success) lastUsedQuery).value;
                // Counting runs against the database; the count is rewrapped so both branches
                // yield a Result of the same shape.
                Long count = ((RealmQuery) value).count();
                failure = new Result.Success(count);
            } else {
                if (!(lastUsedQuery instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                failure = new Result.Failure(((Result.Failure) lastUsedQuery).error);
            }
            if (failure instanceof Result.Success) {
                lastUsedCount = ((Number) ((Result.Success) failure).value).longValue();
            } else {
                if (!(failure instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A failed query is reported as zero last-used entries, so the count action never
                // fails outward.
                lastUsedCount = 0;
            }
            result = ActionResult.just(new SurveyTypeAction.LastUsedCounted(lastUsedCount));
        } else if (surveyTypeAction instanceof SurveyTypeAction.SelectCrs) {
            CrsRepository repository = Repositories.INSTANCE;
            SurveyTypeAction.SelectCrs selectCrs = (SurveyTypeAction.SelectCrs) surveyTypeAction;
            repository.insert(selectCrs.crs);
            // Only a CRS whose create() yields a LastUsedCRS is saved; a null result skips the
            // database work entirely.
            LastUsedCRS lastUsedCRS = (LastUsedCRS) selectCrs.crs.create().orNull();
            if (lastUsedCRS != null) {
                Result realm;
                try {
                    // Opening the default Realm may throw; that is captured as a Failure and
                    // logged below rather than propagated.
                    realm = new Result.Success(Realm.getDefaultInstance());
                } catch (Exception e) {
                    realm = new Result.Failure(e);
                }
                if (realm instanceof Result.Success) {
                    Realm instance = (Realm) ((Result.Success) realm).value;
                    try {
                        instance.executeTransaction(new SaveLastUsedCrsTransaction(instance, lastUsedCRS));
                    } finally {
                        instance.close();
                    }
                } else {
                    if (!(realm instanceof Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Logger2.root.error((Throwable) ((Result.Failure) realm).error);
                }
            }
            // CrsSelected is returned with the CRS id even if saving as last used was skipped or
            // failed.
            result = ActionResult.just(new SurveyTypeAction.CrsSelected(selectCrs.crs.getId()));
        } else {
            result = null;
        }
        return result;
    }
}
