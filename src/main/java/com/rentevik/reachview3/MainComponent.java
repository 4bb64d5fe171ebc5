package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

/**
 * The main activity's store. Its middlewares do the work: NavigationCoordinator turns a chosen
 * tab into a router command that shows the tab's navigation container (and a back press nobody
 * took into leaving the app); ErrorTracker reports the requests that lead nowhere.
 */
public final class MainComponent extends ReducerBase {
    public final ErrorTracker errorTracker;
    public final NavigationCoordinator navigationCoordinator;

    public MainComponent(ErrorTracker errorTracker, NavigationCoordinator navigationCoordinator) {
        super(MainState.INSTANCE, MainEvent.Init.INSTANCE);
        this.errorTracker = errorTracker;
        this.navigationCoordinator = navigationCoordinator;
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
        return Arrays.asList(errorTracker, navigationCoordinator);
    }

    /** The name (tag) of the navigation container of a bottom tab. */
    public static String containerFor(int tabId) {
        if (tabId == R.id.scanner) {
            return ScreenLayer.MAIN;
        }
        if (tabId == R.id.survey) {
            return ScreenLayer.SURVEY;
        }
        if (tabId == R.id.profile) {
            return ScreenLayer.PROFILE;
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
