/*
 * Builds the point list's StateMachine from definitions added for this test and checks that events
 * for a project id with no stored project end in an empty state. The container, and the Realm with
 * project site and point p1, are set up inside the test. The store's states are collected into a
 * list, and the last one is inspected after the main looper idles.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;



import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The point list's store (StateMachine with its loader and event handler, built by their
 * definitions): a project id that is not stored counts and lists nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointListJobsTest {

    /**
     * Runs even when an assertion fails, which matters because the container is started inside the
     * test rather than in a Before method.
     */
    @After
    public void stop() {
        MapTestSupport.stop();
    }

    /**
     * Registers the loader and event handler as single instances and StateMachine as a factory,
     * loads them into the application's container, and then requests a StateMachine from root.
     */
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
    public void anUnknownProjectListsNothing() {
        gw3 root = MapTestSupport.startContainer();
        // p1 exists under project site, so an empty result comes from the unknown id and not from
        // an empty database.
        MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(), new Object[]{"p1", "First", 46.95, 7.44});
        StateMachine store = listStore(root);
        List<SurveyPointListState> states = new ArrayList<>();
        store.states.G(s -> states.add((SurveyPointListState) s), a13.e, a13.c, a13.d);

        // the mistake: a project id that is not stored
        store.processEvents(ActionResult.fromIterable(Arrays.asList(new SurveyEvent2.ResetEvent("nosuch"), new SurveyEvent2.SearchEvent("nosuch"))));
        // Idling lets the reset and search events be handled before the states are read.
        ShadowLooper.idleMainLooper();

        // Only the last state reflects both events; earlier ones may come from before they were
        // handled.
        SurveyPointListState last = states.get(states.size() - 1);
        assertEquals(Integer.valueOf(0), last.pointsCount);
        assertTrue(last.points.isEmpty());
        // Clearing the store's disposables ends its subscriptions before the container is stopped.
        store.disposables.clear();
    }
}
