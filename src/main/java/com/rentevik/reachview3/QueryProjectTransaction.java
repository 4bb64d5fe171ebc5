package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;

/**
 * Marks one binned project for permanent removal. The project and its points are deleted on the
 * next start (RemovePermanentlyTransaction).
 */
public final class QueryProjectTransaction implements Realm.Transaction {
    public final SurveyProject project;

    public QueryProjectTransaction(SurveyProject project) {
        this.project = project;
    }

    @Override
    public final void execute(Realm realm) {
        this.project.setRemovedPermanently(true);
    }
}
