/*
 * Robolectric tests of the new-project wizard. The first builds a container from the project event
 * module, the CRS module and wizardModule, then shows ProjectWizardFragment. It checks that a '!'
 * typed into the name is dropped, saves, and then polls the Realm for the project and the log for
 * the create_project event. The second runs the whole App under AppHost, drives it with text
 * actions and reads its screen dump to create two projects. A finally block then deletes those
 * projects and every LastUsedCRS. The third calls ProjectWizardEffectHandler.isValidName directly.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rentevik.reachview3.entities.survey.LastUsedCRS;
import com.rentevik.reachview3.entities.survey.SurveyProject;
import com.rentevik.reachview3.host.AppHost;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.kotlin.RealmModelExtensionsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The new-project wizard as the app joins it: the fragment, its store from AppModule's B2 block and the DI container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectWizardTest {

    @After
    public void stopContainer() {
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    /** The root parts the wizard needs and AppModule's ProjectWizardFragment block. */
    private static DiModule wizardModule() {
        // Adds two root definitions built from ready instances. It then adds
        // ProjectWizardViewModel as a Factory and seven handlers, effect sources and the reducer
        // as Single definitions, all on one scope object built from ProjectWizardFragment. That
        // scope object is added to the module's list last.
        return a93.Y(false, false, new StatusOverviewTest.ModuleDeclaration() {
            @Override
            public Object p(Object registry) {
                yv3 module = (yv3) registry;
                // ErrorListViewModel and MessageSink are given as prebuilt instances. MessageSink
                // wraps the FirebaseAnalytics instance of the test application.
                StatusOverviewTest.root(module, ErrorListViewModel.class, new StatusOverviewTest.Given(new ErrorListViewModel(new RouterStoreHolder())));
                StatusOverviewTest.root(module, MessageSink.class, new StatusOverviewTest.Given(
                        new MessageSink(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()))));
                cw3 scope = new cw3(fc3.a(ProjectWizardFragment.class));
                // Unlike the seven Single definitions below, the view model is a Factory, so each
                // resolution builds a new one.
                mv3 definition = new mv3(scope, fc3.a(ProjectWizardViewModel.class), null, ProjectWizardViewModelFactory.instance, ov3.Factory, a93.u(), new pv3(false, false, false, 4), null, 128);
                a93.f(module.a(), definition);
                a93.n0(definition);
                single(module, scope, LastUsedCrsEffectHandler.class, LastUsedCrsEffectHandlerFactory.instance);
                single(module, scope, ProjectWizardErrorHandler.class, ProjectWizardErrorHandlerFactory.instance);
                single(module, scope, CrsEffectHandler.class, GeodesyEventsFactory.INSTANCE);
                single(module, scope, ProjectWizardEffectHandler.class, ProjectWizardEffectHandlerDefinition.INSTANCE);
                single(module, scope, ProjectWizardReducer.class, ProjectWizardReducerDefinition.INSTANCE);
                single(module, scope, GridDownloadLoader.class, GridDownloadLoaderFactory.INSTANCE);
                single(module, scope, GridDownloadEffects.class, GridDownloadEffectsFactory.INSTANCE);
                module.c().add(scope);
                return r83.a;
            }
        }, 3);
    }

    /**
     * Adds one Single definition for type on the given scope. definition is cast to Function2, so
     * an object that does not implement it throws ClassCastException.
     */
    private static void single(yv3 module, cw3 scope, Class<?> type, Object definition) {
        a93.f(module.a(), new mv3(scope, fc3.a(type), null, (kotlin.jvm.functions.Function2) definition, ov3.Single, a93.u(), new pv3(false, false, false, 4), null, 128));
    }

    @Test
    public void savesANewProjectAfterDroppingABadCharacterOfItsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File gdalData = new File(app.getFilesDir(), "gdaldata");
        CollectionUtils.copyAssets(app, gdalData);
        // Points the GDAL data path at the assets copied into files/gdaldata before any module
        // that may need it is loaded.
        GdalConfigurator.gdalDataPath.value = gdalData.getAbsolutePath();
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().schemaVersion(5).build());
        Realm realm = Realm.getDefaultInstance();
        DiApplication application = CsvParserTaskTest.startContainerWithContext();
        DiApplication.loadModulesWithDefaults(application, Arrays.asList(ProjectEventModule.module,
                CollectionSizeKt.createModule(false, false, CrsModuleDefinition.INSTANCE, 3), wizardModule()), false, 2);
        KoinGlobal.application = application;

        ProjectWizardFragment fragment = MapTestSupport.show(new ProjectWizardFragment(), null);
        EditText name = fragment.requireView().findViewById(R.id.wizardProjectName);
        // Both "Quarry!" and "Qu!arry" end as "Quarry", so the '!' is removed wherever it falls in
        // the text.
        name.setText("Quarry!");
        assertEquals("Quarry", name.getText().toString());
        name.setText("Qu!arry");
        assertEquals("Quarry", name.getText().toString());
        ((EditText) fragment.requireView().findViewById(R.id.wizardAuthor)).setText("Ana");
        // Saves through the same options item the toolbar menu uses.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.saveProject));

        SurveyProject project = null;
        // Up to 200 passes. Each idles the main looper, queries for a project named Quarry and
        // sleeps 20 ms.
        for (int i = 0; i < 200 && project == null; i++) {
            ShadowLooper.idleMainLooper();
            project = realm.where(SurveyProject.class).equalTo("name", "Quarry").findFirst();
            Thread.sleep(20);
        }
        assertTrue("the project is stored", project != null);
        assertEquals("Ana", project.getAuthor());
        // No system was picked, and the stored target code is 4326.
        assertEquals("4326", project.getTargetAuthorityCode());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Any log message that starts with "Event create_project" counts; the OR over all
            // entries keeps a match once it is found.
            logged |= item.msg.startsWith("Event create_project");
        }
        assertTrue("the create_project event is logged", logged);
    }

    /**
     * Job 43 with a projected system, through the app as it starts (App, AppModules.ALL,
     * MainActivity): the pick from the list is the project's system, named on the wizard's row and
     * on the project's card, and its geographic base is the project's source.
     */
    @Test
    @Config(application = App.class)
    public void savesAProjectInAProjectedSystemPickedFromTheList() throws Exception {
        AppHost host = new AppHost();
        try {
            host.start();
            host.act("tap survey");
            host.idle(Duration.ofMillis(300));
            // Searching "utm 25832" lists EPSG:25832. The tapped row and the wizard's system row
            // both read "ETRS89 / UTM zone 32N".
            createProject(host, "Harbour", "utm 25832", "EPSG:25832", "ETRS89 / UTM zone 32N", "ETRS89 / UTM zone 32N");

            SurveyProject project = Realm.getDefaultInstance().where(SurveyProject.class).equalTo("name", "Harbour").findFirst();
            assertEquals(new NamePair("EPSG", "25832"), project.getTargetAuthority());
            assertEquals(new NamePair("EPSG", "4258"), project.getSourceAuthority());
            // The trailing newline makes the card's line match the whole name, not just a prefix
            // of a longer one.
            assertTrue(host.screen(), host.screen().contains("#projectCoordinateSystem ETRS89 / UTM zone 32N\n"));

            // a second project in the same run: the wizard starts again on its return from the list, and the pick stays
            createProject(host, "Lake", "2056", "EPSG:2056", "EPSG:2056", "CH1903+ / LV95");
            project = Realm.getDefaultInstance().where(SurveyProject.class).equalTo("name", "Lake").findFirst();
            assertEquals(new NamePair("EPSG", "2056"), project.getTargetAuthority());
        } finally {
            // Runs even when an assertion fails. It stops the host and removes Harbour, Lake and
            // every LastUsedCRS, so later tests in the same Realm see none of them.
            MapTestSupport.stop();
            Realm.getDefaultInstance().executeTransaction(r -> {
                for (SurveyProject project : r.where(SurveyProject.class).equalTo("name", "Harbour").or().equalTo("name", "Lake").findAll()) {
                    RealmModelExtensionsKt.deleteFromRealm(project);
                }
                for (LastUsedCRS last : r.where(LastUsedCRS.class).findAll()) {
                    RealmModelExtensionsKt.deleteFromRealm(last);
                }
            });
        }
    }

    /** New project NAME: searches the CRS list for SEARCH, taps PICK once CODE is listed, checks the wizard's row names CRS, saves. */
    private static void createProject(AppHost host, String name, String search, String code, String pick, String crs) throws Exception {
        // Four actions, each followed by 300 ms of idle time, so the screen settles before the
        // next action.
        for (String action : new String[]{"tap addProject", "type wizardProjectName " + name, "tap coordinateSystemContainer",
                "type coordinateSystemsInput " + search}) {
            host.act(action);
            host.idle(Duration.ofMillis(300));
        }
        // the matches show once the EPSG list is loaded and the search has settled
        for (int i = 0; i < 150 && !host.screen().contains("#crsSubtitle " + code + "\n"); i++) {
            host.idle(Duration.ofMillis(200));
        }
        // The wait above allows up to 150 rounds of 200 ms, about 30 seconds, and stops early once
        // a subtitle line shows code. If the code never shows, the tap still runs and the
        // assertion below reports the screen.
        host.act("tap " + pick);
        host.idle(Duration.ofMillis(500));
        // The wizard's system row has to name crs exactly, up to the line's end.
        assertTrue(host.screen(), host.screen().contains("#targetCrsName " + crs + "\n"));
        host.act("tap saveProject");
        host.idle(Duration.ofMillis(1000));
    }

    @Test
    public void theNameRules() {
        // Accented letters, digits, spaces, an underscore and a hyphen pass. A slash fails and so
        // does the empty name. The length limit is 50: 51 x's fail and 50 pass.
        assertTrue(ProjectWizardEffectHandler.isValidName("Été 2024_north-1"));
        assertFalse(ProjectWizardEffectHandler.isValidName("a/b"));
        assertFalse(ProjectWizardEffectHandler.isValidName(""));
        char[] longName = new char[51];
        Arrays.fill(longName, 'x');
        assertFalse(ProjectWizardEffectHandler.isValidName(new String(longName)));
        assertTrue(ProjectWizardEffectHandler.isValidName(new String(longName, 0, 50)));
    }
}
