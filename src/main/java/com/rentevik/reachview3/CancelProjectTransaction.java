package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;

/**
 * Empties the bin one project at a time: the project is marked for permanent removal, which
 * happens on the next start (RemovePermanentlyTransaction).
 */
public final class CancelProjectTransaction implements Realm.Transaction {
    public final SurveyProject project;

    public CancelProjectTransaction(SurveyProject project) {
        this.project = project;
    }

    @Override
    public final void execute(Realm realm) {
        this.project.setRemovedPermanently(true);
    }
}
