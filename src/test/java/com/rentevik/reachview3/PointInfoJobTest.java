/*
 * Before each test, registers the point info and project definitions in the root container and
 * fills project site with points p1 and p2. The first test gives CollectorStore instances import
 * events and renders their states onto an inflated point info sheet through ProjectStatusBinder.
 * From the sheet it reads the shown name, status and precision text, then checks that a delete
 * event removes p1. The second test collects ProjectViewModel's view states while project ids are
 * given, to see whether an unknown id and a stored id leave the state hidden or shown.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 53 (a point's details) and the map screen's state for an opened project, through the point
 * info store and ProjectViewModel as their AppModule blocks (B39, B17) build them, in the container.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointInfoJobTest {
    /**
     * root is the container from startContainer that the definitions below are added to; realm is
     * the database MapTestSupport filled.
     */
    private gw3 root;
    private Realm realm;

    @Before
    public void start() {
        root = MapTestSupport.startContainer();
        // The blocks' definitions, registered in the root as the blocks do in the screens' scopes.
        DiApplication.loadModulesWithDefaults(KoinGlobal.application, Arrays.asList(CollectionSizeKt.createModule(false, false, new Transform() {
            @Override
            public Object apply(Object o) {
                ModuleRegistry module = (ModuleRegistry) o;
                // Single definitions give one shared instance and Factory definitions a new one
                // per request. That is why the two CollectorStore requests in the first test yield
                // separate stores, while DeviceStatusRepository and SettingsStore are supplied as
                // ready instances.
                define(module, DeviceStatusRepository.class, new MapTestSupport.Given(new DeviceStatusRepository()), DefinitionKind.Single);
                define(module, SettingsStore.class, new MapTestSupport.Given(new SettingsStore(RuntimeEnvironment.getApplication())), DefinitionKind.Single);
                define(module, CollectorStore.class, DefinitionFactory37.INSTANCE, DefinitionKind.Factory);
                define(module, SurveyPointStore.class, DefinitionFactory43.INSTANCE, DefinitionKind.Single);
                define(module, SurveyPointUpdater.class, SurveyPointUpdaterFactory.INSTANCE, DefinitionKind.Single);
                define(module, SurveyPointsRepository.class, SurveyPointsRepositoryFactory.INSTANCE, DefinitionKind.Single);
                define(module, ProjectViewModel.class, DefinitionFactory26.INSTANCE, DefinitionKind.Factory);
                define(module, SurveyProjectIdSource.class, DefinitionFactory32.INSTANCE, DefinitionKind.Single);
                define(module, SurveyStateReducer.class, DefinitionFactory38.INSTANCE, DefinitionKind.Single);
                define(module, SurveyActionHandler.class, RoverPresenceFactory.instance, DefinitionKind.Single);
                return UnitValue.INSTANCE;
            }
        }, 3)), false, 2);
        // Project site with p1 Corner and p2 Gate; the delete check expects exactly one of these
        // left.
        realm = MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(),
                new Object[]{"p1", "Corner", 46.95, 7.44}, new Object[]{"p2", "Gate", 46.96, 7.45});
    }

    /**
     * Wraps the type and factory in a ComponentDefinition in the module's root scope and adds it
     * to the module's definitions, so each define line registers one type of the given kind.
     */
    private static void define(ModuleRegistry module, Class type, Object factory, DefinitionKind kind) {
        KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(type), null, factory, kind,
                EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
    }

    @After
    public void stop() {
        MapTestSupport.stop();
    }

    /** The point info sheet's views, shown by ProjectStatusBinder from a store's states. */
    private FragmentPointInfoBottomSheetBinding sheetShowing(CollectorStore store) {
        // Inflated with a Material Components theme, which the sheet's Material widgets require
        // when inflated outside an activity.
        View view = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
                .inflate(R.layout.fragment_point_info_bottom_sheet, null);
        FragmentPointInfoBottomSheetBinding binding = FragmentPointInfoBottomSheetBinding.bind(view);
        ProjectStatusBinder binder = new ProjectStatusBinder(binding, (SettingsStore) root.c(fc3.a(SettingsStore.class), null, null), null);
        // Every state given to the callback is rendered at once, so the sheet shows the store's
        // latest state after each send.
        store.observe.G(state -> binder.render((SurveyState) state), a13.e, a13.c, a13.d);
        return binding;
    }

    /**
     * Connects the store with the single event, then idles the main looper so the store's work and
     * the rendering have run before the caller asserts.
     */
    private static void send(CollectorStore store, ImportEvent event) {
        store.connect(xz2.just(event));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theDetailsShowTheSelectedPointAndDeleteRemovesIt() {
        List<Object> deleted = new ArrayList<>();
        ((o53) root.c(fc3.a(EventChannel2.class), new bw3("PointDeleted"), null)).G(deleted::add, a13.e, a13.c, a13.d);
        SelectedPointState selected = (SelectedPointState) root.c(fc3.a(SelectedPointState.class), null, null);

        // the mistake: a point id that is not stored shows nothing
        CollectorStore unknown = (CollectorStore) root.c(fc3.a(CollectorStore.class), null, null);
        FragmentPointInfoBottomSheetBinding empty = sheetShowing(unknown);
        send(unknown, new ActionBase.EmptyAction("nope"));
        assertEquals("", empty.pointName.getText().toString());

        // A second, separate store is used for p1, so the unknown id's state cannot reach this
        // sheet.
        CollectorStore store = (CollectorStore) root.c(fc3.a(CollectorStore.class), null, null);
        FragmentPointInfoBottomSheetBinding sheet = sheetShowing(store);
        send(store, new ActionBase.EmptyAction("p1"));
        assertEquals("Corner", sheet.pointName.getText().toString());
        // p1 as created by projectWithPoints shows status Fix, and its east sigma has no value,
        // shown as a dash.
        assertEquals("Fix", sheet.statusText.getText().toString());
        assertEquals("\u03c3E\u202f\u2013", sheet.idleValueText.getText().toString());
        // no receiver connected: no stake-out
        assertFalse(sheet.enterStakeout.isEnabled());

        // the delete dialog confirmed
        send(store, new ActionBase.TextAction("p1"));
        // The delete reaches Realm, the deleted channel, and the SelectedPointState fetched at the
        // start, and it leaves p2 as the only point of site.
        assertNull(realm.where(SurveyPoint.class).equalTo("id", "p1").findFirst());
        assertEquals(Arrays.asList("p1"), deleted);
        assertNull(selected.point);
        assertEquals(1, realm.where(SurveyPoint.class).equalTo("surveyProject.id", "site").count());
    }

    @Test
    public void anOpenedProjectIsShownWithItsPointsAndCoordinateSystem() {
        MapTestSupport.withGdalData();
        ProjectViewModel viewModel = (ProjectViewModel) root.c(fc3.a(ProjectViewModel.class), null, null);
        List<SurveySettingsState> states = new ArrayList<>();
        viewModel.viewStates.G(state -> states.add((SurveySettingsState) state), a13.e, a13.c, a13.d);
        // The Initial intent is processed before any project id is given.
        viewModel.processIntents(xz2.just(ViewState.Initial.INSTANCE));
        // Taken from the container under the name EventBusSurveyProjectId; each id given to it is
        // expected back as the latest state's projectId.
        o53 projectIds = (o53) root.c(fc3.a(EventChannel2.class), new bw3("EventBusSurveyProjectId"), null);

        // the mistake: an id with no project: no points, no coordinate system
        projectIds.b("gone");
        ShadowLooper.idleMainLooper();
        SurveySettingsState last = states.get(states.size() - 1);
        assertEquals("gone", last.projectId);
        assertFalse(last.visible);
        assertFalse(last.enabled);

        // A stored id given after the unknown one turns both flags on, so the state follows the
        // latest id, not the first.
        projectIds.b("site");
        ShadowLooper.idleMainLooper();
        last = states.get(states.size() - 1);
        assertEquals("site", last.projectId);
        assertTrue(last.visible);
        assertTrue(last.enabled);
    }
}
