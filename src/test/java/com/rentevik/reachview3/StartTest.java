package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;
import com.rentevik.reachview3.host.AppHost;
import com.rentevik.reachview3.ui.main.MainActivity;

import java.time.Duration;
import java.util.Date;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.kotlin.RealmModelExtensionsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        // after a failed connect the receiver stays with its error, and the list can be refreshed
        ScannerFragment scanner = (ScannerFragment) shownScreen();
        com.rentevik.reachview3.entities.device.ScannedDevice failed = new com.rentevik.reachview3.entities.device.ScannedDevice(
                "silent", "127.0.0.3", com.rentevik.reachview3.entities.device.DeviceType.REACH_RS2, null, null, 24);
        new DeviceScannerRenderer(scanner).apply(new DeviceScannerState(java.util.Collections.emptySet(), failed, false, false, true, "connect error"));
        assertTrue(scanner.devicesAdapter.refreshButton.isEnabled());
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
    public void tappingTheListedReceiverConnectsToItAndTheSettingsHeaderDisconnectsIt() throws Exception {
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

        // Disconnect from the settings header's sheet disconnects it; it can be connected again
        for (String action : new String[]{"tap selectedDeviceSettings", "tap deviceSettingsReachName", "tap Disconnect"}) {
            host.act(action);
            host.idle(Duration.ofMillis(1500));
        }
        assertTrue(shownScreen() instanceof ScannerFragment);
        assertTrue(host.screen(), host.screen().contains("No receiver connected"));
        assertFalse(host.screen(), host.screen().contains("#selectedDeviceSectionHeader Connected"));
        host.act("tap deviceName");
        for (int i = 0; i < 50 && !host.screen().contains("Connected"); i++) {
            host.idle(Duration.ofMillis(200));
        }
        assertTrue(host.screen(), host.screen().contains("#selectedDeviceSectionHeader Connected"));
    }

    /** The demo project: seeded at the first start, not again at later ones, and no more once deleted for good. */
    @Test
    public void theDemoProjectIsSeededUntilItIsDeletedForGood() throws Exception {
        shown = host.start();
        host.act("tap survey");
        host.idle(Duration.ofMillis(500));
        String list = host.screen();
        assertTrue(list, list.contains("#projectName Demo project") && list.contains("#projectAuthor Demo Author")
                && list.contains("#projectPointsCount 625 points"));
        Realm realm = Realm.getDefaultInstance();
        // a demo point the user deleted stays deleted: the next start seeds nothing
        realm.executeTransaction(r -> RealmModelExtensionsKt.deleteFromRealm(
                r.where(SurveyPoint.class).equalTo("id", "release project id: point 0").findFirst()));
        restartApp();
        assertEquals(1, realm.where(SurveyProject.class).count());
        assertEquals(624, realm.where(SurveyPoint.class).equalTo("surveyProject.id", "release project id").count());

        // binned, then deleted for good by the bin's store: gone at the next start, and not seeded again
        Repositories.INSTANCE.updateProject("release project id", new Date());
        DeletedProjectsViewModel bin = (DeletedProjectsViewModel) KoinGlobal.application.container.getRootScope()
                .c(fc3.a(DeletedProjectsViewModel.class), null, null);
        bin.processIntents(Observable.just(new DeletedProjectsFragment.Event(new SurveyProjectsAction.Query("release project id"))));
        restartApp();
        assertEquals(0, realm.where(SurveyProject.class).count());
        assertEquals(0, realm.where(SurveyPoint.class).count());
    }

    /** The app's start again, as a new process with the same stored data would run it. */
    private void restartApp() {
        if (shown != null) {
            shown.pause().stop().destroy();
            shown = null;
        }
        stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
    }

    private ActivityController<? extends Activity> shown;
}
