/*
 * Realm transaction that marks the given project as permanently removed by setting its flag.
 * Neither realm reference is otherwise used.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;

public final class RemoveProjectTransaction implements Realm.Transaction {
    public final SurveyProject project;
    public final Realm realm;

    @Override
    public final void execute(Realm it) {
        project.setRemovedPermanently(true);
    }

    public RemoveProjectTransaction(SurveyProject project, Realm realm) {
        this.project = project;
        this.realm = realm;
    }
}
