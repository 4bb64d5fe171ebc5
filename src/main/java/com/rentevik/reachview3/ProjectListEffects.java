package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * The project list's effects: watches the stored projects, moves a project to the bin, announces
 * the project to open on its bus (EventBusSurveyProjectId) and navigates (the wizard, the bin, back) with the router of the
 * Survey tab's container.
 */
public class ProjectListEffects implements Reducer<ProjectAction, ProjectsState> {
    public final o53<String> surveyProjectId;
    /** The container's router; the list screen hands it on when it resumes. */
    public volatile fz3 router;

    public ProjectListEffects(o53<String> surveyProjectId) {
        this.surveyProjectId = surveyProjectId;
    }

    @Override
    public ObservableSource<? extends ProjectAction> reduce(ProjectsState state, ProjectsState newState, ProjectAction action) {
        if (action instanceof ProjectAction.Load) {
            return observeProjects();
        }
        if (action instanceof ProjectAction.DeleteProject) {
            Repositories.INSTANCE.updateProject(((ProjectAction.DeleteProject) action).projectId, new Date());
        } else if (action instanceof ProjectAction.OpenProject) {
            String projectId = ((ProjectAction.OpenProject) action).projectId;
            if (router != null) {
                // the survey screen announces the project itself
                router.navigateTo(new SurveyScreen(projectId));
            } else {
                surveyProjectId.b(projectId);
            }
        } else if (router != null) {
            if (action instanceof ProjectAction.AddProject) {
                router.navigateTo(ProjectWizardScreen.INSTANCE);
            } else if (action instanceof ProjectAction.OpenDeletedProjects) {
                router.navigateTo(DeletedProjectsScreen.INSTANCE);
            } else if (action instanceof ProjectAction.Back) {
                router.exit();
            }
        }
        return null;
    }

    /**
     * The projects outside the bin (newest first, detached) and the bin's size, now and after every
     * change. The Realm stays open while the list is watched.
     */
    static Observable<ProjectAction> observeProjects() {
        final Realm realm = Realm.getDefaultInstance();
        return Observable.wrap(realm.where(SurveyProject.class)
                .sort("creationDate", Sort.DESCENDING).findAllAsync().asFlowable())
                .map(results -> {
                    List<SurveyProject> shown = new ArrayList<>();
                    int binned = 0;
                    for (SurveyProject project : results) {
                        if (project.getRemovedPermanently()) {
                            continue;
                        }
                        if (project.getDeletedAt() != null) {
                            binned++;
                        } else {
                            shown.add(project);
                        }
                    }
                    List<SurveyProject> copies = realm.copyFromRealm(shown);
                    // Detached copies get no backlinks (as in Realm): each carries its points as they are now,
                    // for the card's count and the list's diff.
                    for (int i = 0; i < copies.size(); i++) {
                        copies.get(i).points = shown.get(i).getPoints().freeze();
                    }
                    return (ProjectAction) new ProjectAction.Loaded(copies, binned);
                })
                .doFinally(realm::close);
    }
}
