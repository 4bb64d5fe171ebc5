package com.rentevik.reachview3;

/**
 * The project list's effects (ProjectListEffects) as SurveyProjectLoaderFactory builds them, with
 * the app's screen channels beside the opened project's bus.
 */
public final class SurveyProjectLoader extends ProjectListEffects {
    public final ActionStore actionStore;

    public SurveyProjectLoader(ActionStore actionStore, o53<String> surveyProjectId) {
        super(surveyProjectId);
        this.actionStore = actionStore;
    }
}
