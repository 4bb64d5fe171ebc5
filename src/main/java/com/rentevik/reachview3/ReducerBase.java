package com.rentevik.reachview3;

import androidx.lifecycle.ViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayDeque;
import java.util.List;

/**
 * A store: it holds the screen state, turns each incoming event into an action, applies the
 * action's effect to the state and then hands the old state, the new state and the action to
 * each middleware. Actions a middleware emits go through the same steps. Actions are applied one
 * at a time, in the order they arrive.
 *
 * <p>Subclasses say how events become actions (toAction), what each action does to the state
 * (reduce) and which middlewares run (getMiddlewares). Screens bind their event streams with
 * processIntents (or one of its other names) and read the states from states.
 */
public abstract class ReducerBase extends ViewModel {
    private final BehaviorSubject<State> stateSubject;
    private final ArrayDeque<Action2> pending = new ArrayDeque<>();
    private boolean draining;
    private State current;

    /**
     * The current state first, then every new state. Subscribers that come later get the latest
     * state at once.
     */
    public final xz2 states;
    public final xz2 state;
    public final xz2 stateStream;
    public final xz2 transformedResults;
    public final xz2 results;
    public final xz2 stateObservable;
    public final xz2 observe;

    /**
     * Holds the bound event streams and the running middleware streams. Screens clear it when they
     * stop; the state is kept.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CompositeDisposable subscriptions = disposables;
    public final CompositeDisposable resultsSubscription = disposables;
    public final CompositeDisposable stateConnection = disposables;
    public final CompositeDisposable effects = disposables;

    /**
     * The store starts in initialState. initialEvent is the event the screen's first event stream
     * is expected to start with; the store does not apply it by itself.
     */
    public ReducerBase(State initialState, ImportEvent initialEvent) {
        this.current = initialState;
        this.stateSubject = BehaviorSubject.createDefault(initialState);
        this.states = xz2.wrap(stateSubject);
        this.state = states;
        this.stateStream = states;
        this.transformedResults = states;
        this.results = states;
        this.stateObservable = states;
        this.observe = states;
    }

    public abstract Action2 toAction(ImportEvent event);

    public abstract ReducerEffect reduce(Action2 action);

    public abstract List<? extends Reducer> getMiddlewares();

    /**
     * Subscribes to the screen's events; each event becomes an action. The subscription lives in
     * disposables.
     */
    @SuppressWarnings("unchecked")
    public final void processIntents(ObservableSource<? extends ImportEvent> events) {
        disposables.add(xz2.wrap((ObservableSource<ImportEvent>) events).subscribe(new Consumer<ImportEvent>() {
            @Override
            public void accept(ImportEvent event) {
                offer(toAction(event));
            }
        }));
    }

    public final void bindEvents(ObservableSource<? extends ImportEvent> events) {
        processIntents(events);
    }

    public final void process(ObservableSource<? extends ImportEvent> events) {
        processIntents(events);
    }

    public final void processActions(ObservableSource<? extends ImportEvent> events) {
        processIntents(events);
    }

    public final void processEvents(ObservableSource<? extends ImportEvent> events) {
        processIntents(events);
    }

    public final void dispatch(ObservableSource<? extends ImportEvent> events) {
        processIntents(events);
    }

    public final void connect(ObservableSource<? extends ImportEvent> events) {
        processIntents(events);
    }

    public final void sendAction(ObservableSource<? extends ImportEvent> events) {
        processIntents(events);
    }

    public final void handleEvents(ObservableSource<? extends ImportEvent> events) {
        processIntents(events);
    }

    /**
     * Queues the action. The first caller applies queued actions until none are left, so an action
     * emitted while another is being applied waits its turn.
     */
    private void offer(Action2 action) {
        synchronized (pending) {
            pending.add(action);
            if (draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            Action2 next;
            synchronized (pending) {
                next = pending.poll();
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            apply(next);
        }
    }

    @SuppressWarnings("unchecked")
    private void apply(Action2 action) {
        State oldState = current;
        State newState = (State) reduce(action).reduce(oldState);
        current = newState;
        stateSubject.onNext(newState);
        for (Reducer middleware : getMiddlewares()) {
            ObservableSource<? extends Action2> actions = middleware.reduce(oldState, newState, action);
            if (actions != null) {
                disposables.add(xz2.wrap((ObservableSource<Action2>) actions).subscribe(new Consumer<Action2>() {
                    @Override
                    public void accept(Action2 next) {
                        offer(next);
                    }
                }));
            }
        }
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
