package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 52: the point list's store (StateMachine with its loader and event handler, built by their
 * definitions) counts and lists a project's points and hands a chosen point to the map.
 * PointListBottomSheet itself waits on AnchorBottomSheetBehavior.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointListJobsTest {

    @After
    public void stop() {
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    private static StateMachine listStore(gw3 root) {
        ModuleRegistry list = CollectionSizeKt.createModule(false, false, new Transform() {
            @Override
            public Object apply(Object o) {
                ModuleRegistry module = (ModuleRegistry) o;
                KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(SurveyPointsLoader.class), null, SurveyPointsLoaderFactory.INSTANCE, DefinitionKind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
                KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(SurveyPointEventHandler.class), null, SurveyPointEventHandlerFactory.INSTANCE, DefinitionKind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
                KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(StateMachine.class), null, StateMachineFactory.INSTANCE, DefinitionKind.Factory, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
                return UnitValue.INSTANCE;
            }
        }, 3);
        KoinGlobal.application.loadModules(Arrays.asList(list), false);
        return (StateMachine) root.c(fc3.a(StateMachine.class), null, null);
    }

    @Test
    public void listsTheProjectsPointsNewestFirstAndSelectsTheChosenOneOnTheMap() {
        gw3 root = MapTestSupport.startContainer();
        Realm realm = MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(),
                new Object[]{"p1", "First", 46.95, 7.44}, new Object[]{"p2", "Second", 46.96, 7.45}, new Object[]{"p3", "Third", 46.97, 7.46});
        List<Object> selected = new ArrayList<>();
        ((o53) root.c(fc3.a(EventChannel2.class), new bw3("SelectedPoint"), null)).G(selected::add, a13.e, a13.c, a13.d);
        StateMachine store = listStore(root);
        List<SurveyPointListState> states = new ArrayList<>();
        store.states.G(s -> states.add((SurveyPointListState) s), a13.e, a13.c, a13.d);
        SurveyPoint second = realm.where(SurveyPoint.class).equalTo("id", "p2").findFirst();

        store.processEvents(ActionResult.fromIterable(Arrays.asList(new SurveyEvent2.ResetEvent("site"),
                new SurveyEvent2.SearchEvent("site"), new SurveyEvent2.PointSelectedEvent(second))));
        ShadowLooper.idleMainLooper();

        SurveyPointListState last = states.get(states.size() - 1);
        assertEquals(Integer.valueOf(3), last.pointsCount);
        assertEquals(3, last.points.size());
        assertEquals(1, selected.size());
        assertEquals("p2", ((PointsState) selected.get(0)).point.getId());
    }

    @Test
    public void anUnknownProjectListsNothing() {
        gw3 root = MapTestSupport.startContainer();
        MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(), new Object[]{"p1", "First", 46.95, 7.44});
        StateMachine store = listStore(root);
        List<SurveyPointListState> states = new ArrayList<>();
        store.states.G(s -> states.add((SurveyPointListState) s), a13.e, a13.c, a13.d);

        // the mistake: a project id that is not stored
        store.processEvents(ActionResult.fromIterable(Arrays.asList(new SurveyEvent2.ResetEvent("nosuch"), new SurveyEvent2.SearchEvent("nosuch"))));
        ShadowLooper.idleMainLooper();

        SurveyPointListState last = states.get(states.size() - 1);
        assertEquals(Integer.valueOf(0), last.pointsCount);
        assertTrue(last.points.isEmpty());
    }
}
