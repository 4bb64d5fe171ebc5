/*
 * Turns editor events into Realm reads and writes through a reducer plus one middleware. Events
 * pass through toAction unchanged. The reducer changes state only when a Loaded action arrives.
 * The middleware sees every action and does the repository work. A successful Load emits Loaded,
 * which comes back through reduce to fill the fields. Save and Delete publish on PointEvents and
 * change SelectedPointStore before closing, and their failures are only logged.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;

import java.util.Collections;
import java.util.List;

/**
 * The point editor's store. Load fills the name and description from Realm; Save writes them,
 * announces the point on "PointUpdated", selects it again on the map and closes the editor;
 * Delete removes the point, announces its id on "PointDeleted", clears the selection and closes
 * the editor; Close just closes it.
 */
public class PointEditorViewModel extends ReducerBase {
    public final PointEvents events;
    public final PointsRepository repository;
    /**
     * Save selects the saved point again, and Delete clears the selection by passing null.
     */
    public final SelectedPointStore selectedPoint;

    /** The point as read from Realm. */
    public static final class Loaded implements Action2 {
        public final String name;
        public final String description;

        public Loaded(String name, String description) {
            this.name = name;
            this.description = description;
        }
    }

    /**
     * The state starts with a null name and description, and keeps them until a Loaded action
     * replaces both.
     */
    public PointEditorViewModel(PointEvents events, PointsRepository repository, SelectedPointStore selectedPoint) {
        super(new PointEditorState(null, null), new PointEditorEvent.Load(""));
        this.events = events;
        this.repository = repository;
        this.selectedPoint = selectedPoint;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Every import event reaching this store must be a PointEditorEvent; any other type fails
        // this cast with ClassCastException.
        return (PointEditorEvent) event;
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        return new ReducerEffect<PointEditorState>() {
            @Override
            public PointEditorState reduce(PointEditorState state) {
                // Only Loaded changes the state; the editor events themselves leave it as it is,
                // and the middleware acts on them.
                if (action instanceof Loaded) {
                    return new PointEditorState(((Loaded) action).name, ((Loaded) action).description);
                }
                return state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // A single middleware that ignores both the old and the new state and decides by the
        // action alone.
        return Collections.singletonList(new Reducer<Action2, PointEditorState>() {
            @Override
            public io.reactivex.ObservableSource<? extends Action2> reduce(PointEditorState state, PointEditorState newState, Action2 action) {
                return handle(action);
            }
        });
    }

    /**
     * Returns a follow-up action only for a successful Load; every other branch falls through to
     * null, so nothing more is dispatched.
     */
    private io.reactivex.ObservableSource<? extends Action2> handle(Action2 action) {
        if (action instanceof PointEditorEvent.Load) {
            // Any result that is not Success is cast to Failure below, so Result is taken to have
            // just these two cases.
            Result<Throwable, SurveyPoint> point = repository.load(((PointEditorEvent.Load) action).pointId);
            if (point instanceof Result.Success) {
                // A point without metadata loads as a null name and description, the same as the
                // initial state.
                SurveyPointMetadata metadata = ((Result.Success<Throwable, SurveyPoint>) point).value.getMetadata();
                return ActionResult.just(new Loaded(metadata != null ? metadata.getName() : null, metadata != null ? metadata.getComment() : null));
            }
            Logger2.root.error(((Result.Failure<Throwable, SurveyPoint>) point).error);
        } else if (action instanceof PointEditorEvent.Save) {
            PointEditorEvent.Save save = (PointEditorEvent.Save) action;
            Result<Throwable, SurveyPoint> point = repository.update(save.pointId, save.name, save.description);
            if (point instanceof Result.Success) {
                SurveyPoint saved = ((Result.Success<Throwable, SurveyPoint>) point).value;
                // The point is announced and selected again before the editor closes, so listeners
                // get it with its new name. A failed update only logs and leaves the editor open.
                events.updated.b(saved);
                selectedPoint.select(saved);
                repository.close();
            } else {
                Logger2.root.error(((Result.Failure<Throwable, SurveyPoint>) point).error);
            }
        } else if (action instanceof PointEditorEvent.Delete) {
            String pointId = ((PointEditorEvent.Delete) action).pointId;
            Result deleted = repository.delete(pointId);
            if (deleted instanceof Result.Success) {
                // Subscribers get only the id, because the point no longer exists to be sent.
                events.deleted.b(pointId);
                selectedPoint.select(null);
                repository.close();
            } else {
                Logger2.root.error((Throwable) ((Result.Failure) deleted).error);
            }
        } else if (action instanceof PointEditorEvent.Close) {
            // Close does no repository work apart from closing.
            repository.close();
        }
        return null;
    }
}
