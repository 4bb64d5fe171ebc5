package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

import io.reactivex.ObservableSource;

/**
 * The main activity's store. A chosen tab becomes a router command that shows the tab's
 * navigation container; a back press nobody took closes the app through the router.
 */
public final class MainComponent extends ReducerBase {
    public final fz3 router;

    public MainComponent(fz3 router) {
        super(MainState.INSTANCE, MainEvent.Init.INSTANCE);
        this.router = router;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        return (MainEvent) event;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        return new EmptyEffect();
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(new Reducer<MainEvent, State>() {
            @Override
            public ObservableSource<? extends MainEvent> reduce(State state, State newState, MainEvent event) {
                if (event instanceof MainEvent.Navigate) {
                    String container = containerFor(((MainEvent.Navigate) event).id);
                    if (container != null) {
                        router.replaceScreen(new TabScreen(container));
                    }
                } else if (event instanceof MainEvent.Back) {
                    router.exit();
                }
                return null;
            }
        });
    }

    /** The name (tag) of the navigation container of a bottom tab. */
    public static String containerFor(int tabId) {
        if (tabId == R.id.scanner) {
            return NavigationHostFragment2.TAG;
        }
        if (tabId == R.id.survey) {
            return Destinations.TAG;
        }
        if (tabId == R.id.profile) {
            return NavigationHostFragment.fragmentTag;
        }
        return null;
    }

    /** A bottom tab as a screen of the main router: its key is the tab container's name. */
    public static final class TabScreen extends BackTarget {
        public TabScreen(String container) {
            this.key = container;
        }
    }
}
