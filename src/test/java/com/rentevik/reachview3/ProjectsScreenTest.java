/*
 * Robolectric tests of the Survey tab with every app module loaded. The first seeds a live project
 * "Bridge" and a binned "Old site", shows PresentedProjectsFragment and polls the RecyclerView
 * until Bridge's card appears. It checks the card's fields and the bin row's count, then taps the
 * card and checks the id sent on "EventBusSurveyProjectId". It then pauses and resumes the shown
 * fragment and checks that a waiting action runs when a grid download completes. The second shows
 * DeletedProjectsFragment, finds a binned row, checks its days left and restores it.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The Survey tab's project list as the app joins it: the fragment, its store and the DI container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectsScreenTest {

    @After
    public void stopContainer() {
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    /** The container as App starts it: the Android context, then every module of the app (AppModules.ALL). */
    private static gw3 startContainer() {
        // Same order as at app start: the context first, then AppModules.ALL. The returned root
        // scope is used to look up named channels.
        DiApplication application = CsvParserTaskTest.startContainerWithContext();
        DiApplication.loadModulesWithDefaults(application, AppModules.ALL, false, 2);
        KoinGlobal.application = application;
        return application.container.getRootScope();
    }

    @Test
    public void showsTheProjectsWithTheBinRowAndOpensATappedProject() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File gdalData = new File(app.getFilesDir(), "gdaldata");
        CollectionUtils.copyAssets(app, gdalData);
        GdalConfigurator.gdalDataPath.value = gdalData.getAbsolutePath();
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().schemaVersion(5).build());
        Realm.getDefaultInstance().executeTransaction(r -> {
            // Bridge has target EPSG 2056 and author "Ana"; its card should name LV95 and show
            // that author.
            r.copyToRealm(new SurveyProject("pst-bridge", "Bridge", "Ana", "north side", new Date(), null, false,
                    "EPSG", "4326", "EPSG", "2056", null, null, null));
            // Created at epoch 0 and deleted now, so it sits in the bin and keeps the bin count at
            // 1 or more.
            r.copyToRealm(new SurveyProject("pst-old", "Old site", "", null, new Date(0), new Date(), false,
                    "EPSG", "4326", "EPSG", "2056", null, null, null));
        });
        gw3 root = startContainer();
        List<Object> opened = new ArrayList<>();
        // Every id sent on the named project channel is recorded in opened.
        Observable.wrap((ObservableSource<Object>) root.c(fc3.a(EventChannel2.class), new bw3("EventBusSurveyProjectId"), null))
                .subscribe(opened::add);

        PresentedProjectsFragment fragment = MapTestSupport.show(new PresentedProjectsFragment(), null);
        RecyclerView list = fragment.requireView().findViewById(R.id.surveyRecyclerView);
        View card = null;
        // Up to 100 passes. Each idles the looper, measures the list unconstrained, lays it out at
        // 1000x4000 so rows exist, searches them by name and sleeps 20 ms.
        for (int i = 0; i < 100 && card == null; i++) {
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView name = list.getChildAt(c).findViewById(R.id.projectName);
                if (name != null && "Bridge".contentEquals(name.getText())) {
                    card = list.getChildAt(c);
                }
            }
            Thread.sleep(20);
        }
        assertTrue("the project's card shows", card != null);
        assertTrue(((TextView) card.findViewById(R.id.projectCoordinateSystem)).getText().toString().contains("LV95"));
        assertEquals("Ana", ((TextView) card.findViewById(R.id.projectAuthor)).getText().toString());
        // The bin row is the list's last child. Its count is at least 1 from Old site, and more if
        // other binned projects are stored.
        TextView binCount = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.deletedCount);
        assertTrue(Integer.parseInt(binCount.getText().toString()) >= 1);

        card.performClick();
        ShadowLooper.idleMainLooper();
        // Exactly one id, the tapped project's, in the order sent.
        assertEquals(Arrays.asList("pst-bridge"), opened);

        // back from a pause, a finished grid download still runs the open that waited on it
        MapTestSupport.shown.pause().resume();
        // An action is put on the completed-download action bus, and then the completion event is
        // sent. After idling, the action must have run exactly once.
        List<Object> waited = new ArrayList<>();
        ((ActionBus<kotlin.jvm.functions.Function0<kotlin.Unit>>) root.c(fc3.a(ActionBus.class), new bw3("EventBusActionGridDownloadCompleted"), null))
                .accept(() -> { waited.add("open"); return kotlin.Unit.INSTANCE; });
        ((EventChannel2<kotlin.Unit>) root.c(fc3.a(EventChannel2.class), new bw3("EventBusGridDownloadCompleted"), null)).accept(kotlin.Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("open"), waited);
    }

    @Test
    public void theBinRestoresAProject() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().schemaVersion(5).build());
        Realm realm = Realm.getDefaultInstance();
        // deletedAt is now, so a full 30 days should be left.
        realm.executeTransaction(r -> r.copyToRealm(new SurveyProject("pst-binned", "Binned site", "", null, new Date(0),
                new Date(), false, "EPSG", "4326", "EPSG", "4326", null, null, null)));
        // Only started so the fragment can resolve its dependencies; the root scope is not needed
        // here.
        startContainer();

        DeletedProjectsFragment bin = MapTestSupport.show(new DeletedProjectsFragment(), null);
        RecyclerView list = bin.requireView().findViewById(R.id.deletedProjectsList);
        View row = null;
        // Same polling as above, matching the row by its project name.
        for (int i = 0; i < 100 && row == null; i++) {
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            for (int c = 0; c < list.getChildCount(); c++) {
                if ("Binned site".contentEquals(((TextView) list.getChildAt(c).findViewById(R.id.deletedProjectName)).getText())) {
                    row = list.getChildAt(c);
                }
            }
            Thread.sleep(20);
        }
        assertTrue("the binned project shows", row != null);
        assertTrue(((TextView) row.findViewById(R.id.deletedProjectDaysLeft)).getText().toString().contains("30 days"));

        row.findViewById(R.id.restoreProject).performClick();
        ShadowLooper.idleMainLooper();
        // Restore clears deletedAt back to null in the Realm.
        assertEquals(null, realm.where(SurveyProject.class).equalTo("id", "pst-binned").findFirst().getDeletedAt());
    }
}
