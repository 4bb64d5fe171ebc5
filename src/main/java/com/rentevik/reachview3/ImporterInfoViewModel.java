/*
 * Holds a single boolean state that starts as false, with Start as the initial action. Every other
 * action flips the state to true, and the effect handler middleware performs the navigation. Call
 * bind with the screen's event stream to start processing.
 */
package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

/**
 * The importer info screen's store: Back and Done close it (the effect handler leaves through
 * the router).
 */
public final class ImporterInfoViewModel extends ReducerBase {
    public final ImporterInfoEffectHandler effectHandler;
    /**
     * Another name for the base class's disposables field, not a separate container.
     */
    public final CompositeDisposable activityChannel = disposables;

    public ImporterInfoViewModel(ImporterInfoEffectHandler effectHandler) {
        super(new SurveyProjectImporterInfoState(false), ImporterInfoAction.Start.INSTANCE);
        this.effectHandler = effectHandler;
    }

    public final void bind(io.reactivex.ObservableSource<? extends ImportEvent> events) {
        processIntents(events);
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Events pass through unchanged. An event that is not an ImporterInfoAction throws here.
        return (ImporterInfoAction) event;
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        return new ReducerEffect<SurveyProjectImporterInfoState>() {
            @Override
            public SurveyProjectImporterInfoState reduce(SurveyProjectImporterInfoState state) {
                // Start keeps the current state. Back, ShowErrors and Done, and any other action,
                // set the state to true.
                return action instanceof ImporterInfoAction.Start ? state : new SurveyProjectImporterInfoState(true);
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // The effect handler is the only middleware.
        return Collections.singletonList(effectHandler);
    }
}
