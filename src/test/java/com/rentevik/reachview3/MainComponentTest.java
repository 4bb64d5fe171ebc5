package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;

/**
 * The main activity's component as MainComponentFactory builds it: a chosen tab becomes a command of the tabs'
 * router (the root Handle's) that shows the tab's container; a back press nobody took leaves through that router.
 */
public class MainComponentTest {

    @Test
    public void tabsBecomeRouterCommandsAndAnIdThatIsNoTabDoesNothing() {
        Handle tabs = new Handle(new fz3());
        List<MarkerInterface2> commands = new ArrayList<>();
        // the activity's navigator attaches to the tabs' router queue
        tabs.router.queue.onEvent(batch -> commands.addAll(Arrays.asList(batch)));
        MainComponent component = new MainComponent(new ErrorTracker(new ErrorListViewModel(new RouterStoreHolder())),
                new NavigationCoordinator(null, tabs));

        component.processEvents(Observable.just(MainEvent.Init.INSTANCE, new MainEvent.Navigate(R.id.survey),
                new MainEvent.Navigate(R.id.appBar), new MainEvent.Navigate(R.id.profile), MainEvent.Back.INSTANCE));

        assertEquals(3, commands.size());
        assertEquals(ScreenLayer.SURVEY, ((NavReplaceCommand) commands.get(0)).screen.key);
        assertEquals(ScreenLayer.PROFILE, ((NavReplaceCommand) commands.get(1)).screen.key);
        assertTrue(commands.get(2) instanceof DefaultEmptyListener);
    }
}
