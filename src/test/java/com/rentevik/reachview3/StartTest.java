package com.rentevik.reachview3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rentevik.reachview3.host.AppHost;
import com.rentevik.reachview3.ui.main.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The app started as ./start starts it (App, then the manifest's launcher activity, through the host). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppHost host = new AppHost();

    @After
    public void stopKoin() {
        // each test's App starts the DI container anew, as a new process would
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    /** The tab container shown in the activity's frame, and the screen inside it. */
    private Fragment shownScreen() {
        for (Fragment container : ((FragmentActivity) host.activity()).getSupportFragmentManager().getFragments()) {
            if (container instanceof BaseContainerFragment && !container.isHidden()) {
                return container.getChildFragmentManager().findFragmentById(R.id.base_container);
            }
        }
        return null;
    }

    private int chosenTab() {
        return ((BottomNavigationView) host.activity().findViewById(R.id.bottomNavigation)).getSelectedItemId();
    }

    @Test
    public void startsOnTheReceiversTabListingTheReceiver() throws Exception {
        host.start();
        assertTrue(host.activity() instanceof MainActivity);
        assertTrue(chosenTab() == R.id.scanner);
        assertTrue(shownScreen() instanceof ScannerFragment);
        // the map and the status overview sit under the tabs, the status bar above them
        assertTrue(((FragmentActivity) host.activity()).getSupportFragmentManager().findFragmentById(R.id.mapFrame) instanceof ProjectFragment);
        assertTrue(((FragmentActivity) host.activity()).getSupportFragmentManager().findFragmentById(R.id.statusBar) instanceof StatusBarFragment);
        // the stand-in receiver (.ci/run and ./start run it) is found on this machine
        for (int i = 0; i < 50 && !host.screen().contains("Receiver stand-in"); i++) {
            host.idle(Duration.ofMillis(200));
        }
        assertTrue(host.screen(), host.screen().contains("Receiver stand-in"));
        // choosing the tab that is already shown changes nothing
        host.act("tap scanner");
        host.idle(Duration.ofMillis(200));
        assertTrue(shownScreen() instanceof ScannerFragment);
    }

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        host.start();
        host.act("tap survey");
        host.idle(Duration.ofMillis(300));
        assertTrue(chosenTab() == R.id.survey);
        assertTrue(shownScreen() instanceof PresentedProjectsFragment);
        host.act("tap profile");
        host.idle(Duration.ofMillis(300));
        assertTrue(shownScreen() instanceof ProfileFragment);
        host.act("tap scanner");
        host.idle(Duration.ofMillis(300));
        assertTrue(shownScreen() instanceof ScannerFragment);
        assertFalse(host.activity().isFinishing());
    }

    @Test
    public void tappingTheListedReceiverConnectsToIt() throws Exception {
        host.start();
        for (int i = 0; i < 50 && !host.screen().contains("Receiver stand-in"); i++) {
            host.idle(Duration.ofMillis(200));
        }
        host.act("tap deviceName");
        // the app's container builds the receiver's API client (its Gson with the IO resource adapter) on connecting
        for (int i = 0; i < 50 && !host.screen().contains("Connected"); i++) {
            host.idle(Duration.ofMillis(200));
        }
        assertTrue(host.screen(), host.screen().contains("#selectedDeviceSectionHeader Connected"));
        // the status bar names the connected receiver
        assertFalse(host.screen(), host.screen().contains("No receiver connected"));
    }
}
