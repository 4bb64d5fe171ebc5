/*
 * Handles only ErrorListAction.Init and returns null for every other action. For Init it reads the
 * project from the default Realm and resolves its coordinate system through CrsSelector on the IO
 * scheduler, then delivers one Show action on the main thread.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.reactivex.ObservableSource;

/**
 * Loads the header of the import error list: the project's name and its coordinate system's name
 * and code (the target system, composed with the vertical one when the project has one).
 */
public final class ConfigurationEffectHandler implements ErrorListEffect {
    public final CrsSelector crsSelector;

    public ConfigurationEffectHandler(CrsSelector crsSelector) {
        this.crsSelector = crsSelector;
    }

    @Override
    public ObservableSource<? extends ErrorListAction> reduce(ImportErrorListState state, ImportErrorListState newState, ErrorListAction action) {
        if (!(action instanceof ErrorListAction.Init)) {
            return null;
        }
        final String projectId = ((ErrorListAction.Init) action).payload;
        return ActionResult.from(new java.util.concurrent.Callable<ErrorListAction>() {
            @Override
            public ErrorListAction call() {
                String projectName = null;
                NamePair target = null;
                NamePair vertical = null;
                // The Realm is opened and closed inside the callable on the worker thread; only
                // strings leave the try, since Realm objects cannot be read after close.
                Realm realm = Realm.getDefaultInstance();
                try {
                    // A null id skips the query; a missing project leaves the name, the system
                    // name and the code all null.
                    SurveyProject project = projectId != null ? realm.where(SurveyProject.class).equalTo("id", projectId).findFirst() : null;
                    if (project != null) {
                        projectName = project.getName();
                        target = new NamePair(project.getTargetAuthorityName(), project.getTargetAuthorityCode());
                        // The vertical pair is made only when both its name and its code are set;
                        // otherwise null is passed as vertical.
                        if (project.getTargetVerticalAuthorityName() != null && project.getTargetVerticalAuthorityCode() != null) {
                            vertical = new NamePair(project.getTargetVerticalAuthorityName(), project.getTargetVerticalAuthorityCode());
                        }
                    }
                } finally {
                    realm.close();
                }
                String crsName = null;
                String crsCode = null;
                if (target != null) {
                    // The code is the target pair's toString, taken before resolving so that the
                    // fallback below can use it.
                    crsCode = target.toString();
                    try {
                        CoordinateSystem crs = crsSelector.resolveCompoundCrs(target, vertical);
                        // A null result leaves the name null, while an exception shows the code in
                        // its place.
                        crsName = crs != null ? crs.getDisplayName() : null;
                    } catch (Exception e) {
                        // an unreadable system is shown by its code alone
                        crsName = crsCode;
                    }
                }
                return new ErrorListAction.Show(projectName, crsName, crsCode);
            }
        }).subscribeOn(IoScheduler.DEFAULT).observeOn(UiSchedulers.main());
    }
}
