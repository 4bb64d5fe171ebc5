/*
 * Reducer that turns survey project actions into follow-up action streams and does the Realm or
 * repository work each action needs. Refresh and ProjectChanged return a stream of Loaded actions
 * built from the repository's project data. Query runs a transaction on one project, and Cancel
 * runs one transaction per project found by the shared query; each opens and closes the default
 * Realm itself. Query and Rename answer with ProjectChanged, which this reducer handles by
 * reloading, and Cancel answers with Retry.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.NoWhenBranchMatchedException;

public final class SurveyProjectActionHandler implements Reducer {
    public final SharedPreferences preferences;

    public SurveyProjectActionHandler(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /**
     * Returns null for action types not listed below. It also returns null from observeProjects
     * when the repository has no project stream.
     */
    @Override
    public EventStream reduce(State state, State state2, Action2 action) {
        ProjectsState previousState = (ProjectsState) state;
        ProjectsState nextState = (ProjectsState) state2;
        SurveyProjectsAction projectsAction = (SurveyProjectsAction) action;
        EventStream result = null;
        if (projectsAction instanceof SurveyProjectsAction.Refresh) {
            result = observeProjects();
        } else if (projectsAction instanceof SurveyProjectsAction.Query) {
            Repositories repositories = Repositories.INSTANCE;
            SurveyProjectsAction.Query query = (SurveyProjectsAction.Query) projectsAction;
            String projectId = query.value;
            Outcome realmOutcome;
            try {
                // Opening the default Realm is wrapped in an Outcome, so a failure is logged
                // instead of thrown and the action still emits its follow-up.
                Realm defaultInstance = Realm.getDefaultInstance();
                realmOutcome = new Outcome.Success<>(defaultInstance);
            } catch (Exception e) {
                realmOutcome = new Outcome.Failure<>(e);
            }
            boolean realmOpened = realmOutcome instanceof Outcome.Success;
            if (!realmOpened) {
                if (!(realmOutcome instanceof Outcome.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = (Throwable) ((Outcome.Failure) realmOutcome).value;
                Logger2.INSTANCE.error(error);
            }
            if (realmOpened) {
                Realm realm = (Realm) ((Outcome.Success) realmOutcome).value;
                try {
                    // A failed lookup is passed over without logging, and only a found project
                    // gets the transaction. The finally block closes the Realm opened here even if
                    // the transaction throws.
                    Outcome<Throwable, SurveyProject> projectOutcome = Repositories.INSTANCE.findProject(projectId);
                    if (projectOutcome instanceof Outcome.Success) {
                        SurveyProject project = (SurveyProject) ((Outcome.Success) projectOutcome).value;
                        realm.executeTransaction(new QueryProjectTransaction(project));
                    } else if (!(projectOutcome instanceof Outcome.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } finally {
                    realm.close();
                }
            } else if (!(realmOutcome instanceof Outcome.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            // Runs after the Realm work whether or not it succeeded. When the queried id equals
            // the literal "release project id", it sets demoProjectIsPermanentlyDeleted to true
            // through apply, which writes asynchronously.
            if (Equality2.areEqual(query.value, "release project id")) {
                SharedPreferences.Editor edit = this.preferences.edit();
                edit.putBoolean("demoProjectIsPermanentlyDeleted", true);
                edit.apply();
            }
            // Emitted even when opening the Realm or finding the project failed.
            result = EventStream.of(new SurveyProjectsAction.ProjectChanged(query.value));
        } else if (projectsAction instanceof SurveyProjectsAction.Cancel) {
            Repositories repositories = Repositories.INSTANCE;
            Outcome realmOutcome;
            try {
                Realm defaultInstance = Realm.getDefaultInstance();
                realmOutcome = new Outcome.Success<>(defaultInstance);
            } catch (Exception e) {
                realmOutcome = new Outcome.Failure<>(e);
            }
            boolean realmOpened = realmOutcome instanceof Outcome.Success;
            if (!realmOpened) {
                if (!(realmOutcome instanceof Outcome.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = (Throwable) ((Outcome.Failure) realmOutcome).value;
                Logger2.INSTANCE.error(error);
            }
            if (realmOpened) {
                Realm realm = (Realm) ((Outcome.Success) realmOutcome).value;
                try {
                    // Uses the shared Repositories.projectsQuery and runs one transaction per
                    // result rather than one for all. A failed query does nothing.
                    Outcome<Throwable, RealmQuery<SurveyProject>> queryOutcome = Repositories.projectsQuery;
                    if (queryOutcome instanceof Outcome.Success) {
                        for (SurveyProject project : (RealmResults<SurveyProject>) ((RealmQuery) ((Outcome.Success) queryOutcome).value).findAll()) {
                            realm.executeTransaction(new CancelProjectTransaction(project));
                        }
                    } else if (!(queryOutcome instanceof Outcome.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } finally {
                    realm.close();
                }
            } else if (!(realmOutcome instanceof Outcome.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            // Retry is emitted whatever happened above.
            result = EventStream.of(SurveyProjectsAction.Retry.INSTANCE);
        } else if (projectsAction instanceof SurveyProjectsAction.Rename) {
            Repositories repositories = Repositories.INSTANCE;
            SurveyProjectsAction.Rename rename = (SurveyProjectsAction.Rename) projectsAction;
            repositories.updateProject(rename.text, null);
            // The same text that went to updateProject is carried in the ProjectChanged that
            // follows.
            result = EventStream.of(new SurveyProjectsAction.ProjectChanged(rename.text));
        } else if (projectsAction instanceof SurveyProjectsAction.ProjectChanged) {
            result = observeProjects();
        }
        return result;
    }

    /**
     * Returns null when getProjects holds no value. Otherwise it wraps the data stream and maps
     * each emitted list to a Loaded action through ProjectListMapper.
     */
    public final EventStream<SurveyProjectsAction> observeProjects() {
        DataStream source = (DataStream) Repositories.INSTANCE.getProjects().getOrNull();
        EventStream stream;
        if (source != null) {
            EventStream sourceStream = new SourceEventStream<>(source);
            ProjectListMapper mapper = ProjectListMapper.INSTANCE;
            stream = sourceStream.map(new FunctionAdapter(mapper));
        } else {
            stream = null;
        }
        return stream;
    }
}
