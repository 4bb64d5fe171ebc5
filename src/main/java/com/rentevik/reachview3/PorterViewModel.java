/*
 * Turns import sheet intents into PorterState actions, and each action becomes the new state in
 * reduce. Confirm emits a ShowDialog event and closes the sheet; Start without a file shows the
 * offer; Start with a file goes InProgress. On that step ImportEffect, the only middleware, runs
 * importPoints on the IO scheduler. importPoints copies the project out of Realm, loads the file
 * with RawFileLoadTask and saves the points in chunks. It returns Done or Failed, which the effect
 * delivers on the main thread.
 */
package com.rentevik.reachview3;

import android.net.Uri;

import com.rentevik.reachview3.entities.porter.CommonImporterException;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.reactivex.ObservableSource;
import io.realm.Realm;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The import sheet's view model. Start without a file offers the import; Confirm hands the format
 * on to the project's screen (its requirements and the file picker); Start with a file reads it,
 * transforms its points into the project's coordinate systems and saves them in chunks.
 */
public final class PorterViewModel extends ReducerBase {
    /**
     * Points saved per transaction.
     */
    public static final int INSERT_CHUNK = 500;

    public final Repository repository;
    public final ActionStore actionStore;
    public final Reducer importEffect = new ImportEffect();

    public PorterViewModel(Repository repository, ActionStore actionStore) {
        // The initial intent is a Start with Uri.EMPTY, which toAction maps to Idle.
        super(new PorterState.Idle(null), new PorterIntent.Start(null, Uri.EMPTY, null));
        this.repository = repository;
        this.actionStore = actionStore;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        if (event instanceof PorterIntent.Confirm) {
            PorterIntent.Confirm confirm = (PorterIntent.Confirm) event;
            // The chosen format goes out on the UI event channel for the project's screen, while
            // the returned Closed makes the state handler dismiss the sheet.
            actionStore.events.emit(new UiEvent3.ShowDialog(confirm.projectId, confirm.request));
            return new PorterState.Closed(confirm.projectId);
        }
        PorterIntent.Start start = (PorterIntent.Start) event;
        // A null or empty Uri means no file has been chosen yet, so the sheet offers the import
        // again.
        if (start.fileUri == null || Uri.EMPTY.equals(start.fileUri)) {
            return new PorterState.Idle(start.projectId);
        }
        // A missing format falls back to CSV.
        return new PorterState.InProgress(start.projectId, start.fileUri,
                start.importFormat != null ? start.importFormat : ImportRequest.Csv.INSTANCE);
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        // Every action produced by toAction is a PorterState, and it stands as its own reduced
        // state.
        return (PorterState) action;
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(importEffect);
    }

    /**
     * Runs an import when the sheet goes into InProgress, off the main thread.
     */
    public final class ImportEffect implements Reducer<Action2, State> {
        @Override
        public ObservableSource<? extends Action2> reduce(State state, State newState, Action2 action) {
            // Only the step into InProgress starts an import. An InProgress action arriving while
            // already InProgress returns null instead of starting a second import.
            if (!(action instanceof PorterState.InProgress) || state instanceof PorterState.InProgress) {
                return null;
            }
            final PorterState.InProgress request = (PorterState.InProgress) action;
            // The file read and the Realm writes run on IoScheduler, and the resulting Done or
            // Failed state is observed on the main thread.
            return ActionResult.fromCallable(new Callable<PorterState>() {
                @Override
                public PorterState call() {
                    return importPoints(request);
                }
            }).subscribeOn(IoScheduler.DEFAULT).observeOn(UiSchedulers.main());
        }
    }

    public final PorterState importPoints(PorterState.InProgress request) {
        SurveyProject project;
        Realm realm = Realm.getDefaultInstance();
        try {
            // The project is copied out before the Realm instance closes, since a managed object
            // cannot be read after close.
            project = request.projectId != null ? realm.where(SurveyProject.class).equalTo("id", request.projectId).findFirst() : null;
            if (project != null) {
                project = realm.copyFromRealm(project);
            }
        } finally {
            realm.close();
        }
        if (project == null) {
            // A null or unknown project id fails as a database error before any file is read.
            return new PorterState.Failed(request.projectId, new ImportOutcome.Failure(CommonImporterException.DataBaseError.INSTANCE));
        }
        NamePair source = new NamePair(project.getSourceAuthorityName(), project.getSourceAuthorityCode());
        NamePair target = new NamePair(project.getTargetAuthorityName(), project.getTargetAuthorityCode());
        // The vertical system is passed only when both its name and its code are set; otherwise it
        // is null.
        NamePair vertical = project.getTargetVerticalAuthorityName() != null && project.getTargetVerticalAuthorityCode() != null
                ? new NamePair(project.getTargetVerticalAuthorityName(), project.getTargetVerticalAuthorityCode()) : null;
        // call is invoked directly, so the load runs on this background thread, and a Failure
        // carries its error into Failed.
        Result result = (Result) new RawFileLoadTask<>(source, target, vertical, repository, request.importFormat, request.fileUri).call();
        if (result instanceof Result.Failure) {
            return new PorterState.Failed(request.projectId, new ImportOutcome.Failure((Throwable) ((Result.Failure) result).error));
        }
        @SuppressWarnings("unchecked")
        List<ImportedSurveyPoint> points = (List<ImportedSurveyPoint>) ((Result.Success) result).value;
        try {
            // Any exception while saving is logged and reported as a database error. Chunks
            // committed before the failure stay saved.
            insert(request.projectId, points);
        } catch (Exception e) {
            Logger2.root.error(e);
            return new PorterState.Failed(request.projectId, new ImportOutcome.Failure(CommonImporterException.DataBaseError.INSTANCE));
        }
        final PorterEvent.Imported imported = new PorterEvent.Imported(request.projectId, points.size());
        // the screens that read it leave or change on the main thread
        UiSchedulers.main().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                actionStore.events.emit(imported);
            }
        });
        // Done carries the same count as the Imported event.
        return new PorterState.Done(request.projectId, new ImportOutcome.Success(points.size()));
    }

    /**
     * Saves the points into the project, INSERT_CHUNK per transaction.
     */
    public static void insert(final String projectId, List<ImportedSurveyPoint> points) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // For example, 1201 points give chunks 0-499, 500-999 and 1000-1200, while an empty
            // list runs no transaction.
            for (int from = 0; from < points.size(); from += INSERT_CHUNK) {
                final List<ImportedSurveyPoint> chunk = points.subList(from, Math.min(points.size(), from + INSERT_CHUNK));
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm db) {
                        // The project is looked up in this transaction's Realm so that the new
                        // points link to the stored object; findFirst gives null if no project has
                        // this id.
                        SurveyProject project = db.where(SurveyProject.class).equalTo("id", projectId).findFirst();
                        for (ImportedSurveyPoint point : chunk) {
                            db.copyToRealm(new SurveyPoint(null, point.coordinate1, point.coordinate2, point.coordinate3,
                                    point.metadata, project, 1, null));
                        }
                    }
                });
            }
        } finally {
            realm.close();
        }
    }
}
