package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;

/**
 * Turns the export sheet's events into its actions: Start loads the project and exports its
 * points as CSV with the importer's columns; a project that can't be found fails the export.
 */
public final class SurveyStateHolder {

    public Action2 toAction(ImportEvent event) {
        String projectId = ((ExporterEvent.Start) event).projectId;
        Realm realm = Realm.getDefaultInstance();
        try {
            SurveyProject project = projectId != null
                    ? realm.where(SurveyProject.class).equalTo("id", projectId).findFirst() : null;
            if (project == null) {
                return new ExporterAction.Failed("No project with id " + projectId);
            }
            return new ExporterAction.Export(realm.copyFromRealm(project), ExportOutput.CSV_COLUMNS, Event.Empty.instance);
        } finally {
            realm.close();
        }
    }
}
