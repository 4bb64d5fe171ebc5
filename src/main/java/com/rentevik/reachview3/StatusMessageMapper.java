/*
 * Maps a project id string to a SurveyAction.SelectProject that carries the same id.
 */
package com.rentevik.reachview3;

/** The project opened on the map (EventBusSurveyProjectId) → SelectProject. */
public final class StatusMessageMapper<T, R> implements Mapper<String, Action2> {
    public final SurveyEffects effects;

    public StatusMessageMapper(SurveyEffects effects) {
        this.effects = effects;
    }

    @Override
    public Action2 apply(String projectId) {
        // A new action is built for every id, with the id passed through as it is.
        return new SurveyAction.SelectProject(projectId);
    }
}
