/*
 * A Robolectric test of the point list sheet. It starts the map container and adds the list's
 * loader, event handler and state machine to the root scope. It then seeds a project with two
 * points and records every value sent on the "SelectedPoint" channel. The sheet is measured and
 * laid out at 1080x1920 so its RecyclerView creates rows that can be searched and clicked. The
 * "BottomSheetType" bus is preset to a Clear event, so the close button's effect on that bus can
 * be seen.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
 * Job 52 through PointListBottomSheet: the sheet lists the project's points and a tap on one
 * selects it for the map (which opens its info sheet); closing goes back to the project sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointListSheetJobTest {

    @After
    public void stop() {
        // Tears down through MapTestSupport after each test, pairing with the startContainer call
        // in the test body.
        MapTestSupport.stop();
    }

    @Test
    public void theSheetListsThePointsAndATapSelectsOne() {
        gw3 root = MapTestSupport.startContainer();
        // the list's store as its block in AppModule builds it (view models are resolved from the root scope)
        KoinGlobal.application.loadModules(Arrays.asList(CollectionSizeKt.createModule(false, false, new Transform() {
            @Override
            public Object apply(Object o) {
                ModuleRegistry module = (ModuleRegistry) o;
                // The loader and the event handler are Single definitions, so every resolution in
                // the root scope gets the same instance. StateMachine is a Factory, so each
                // resolution builds a new one.
                KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(SurveyPointsLoader.class), null, SurveyPointsLoaderFactory.INSTANCE, DefinitionKind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
                KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(SurveyPointEventHandler.class), null, SurveyPointEventHandlerFactory.INSTANCE, DefinitionKind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
                KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(StateMachine.class), null, StateMachineFactory.INSTANCE, DefinitionKind.Factory, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
                return UnitValue.INSTANCE;
            }
        }, 3)), false);
        // These two points, p1 "Corner" and p2 "Gate", are why the adapter should hold 2 rows and
        // the count label should read "2".
        MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(),
                new Object[]{"p1", "Corner", 46.95, 7.44}, new Object[]{"p2", "Gate", 46.96, 7.45});
        List<Object> selected = new ArrayList<>();
        ((o53) root.c(fc3.a(EventChannel2.class), new bw3("SelectedPoint"), null)).G(selected::add, a13.e, a13.c, a13.d);
        ActionBus sheets = (ActionBus) root.c(fc3.a(ActionBus.class), new bw3("BottomSheetType"), null);
        // Puts a Clear event for "site" on the bus before the sheet opens, so the final checks
        // show that the close button replaced it.
        sheets.accept(new UiEvent.Clear("site"));

        PointListBottomSheet sheet = MapTestSupport.show(new PointListBottomSheet(), MapTestSupport.args("projectId", "site"));
        // Advances the main looper by one second, so the sheet's load of the points reaches the
        // adapter before layout.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View view = sheet.requireView();
        // Without an exact measure and layout the RecyclerView creates no child rows, and the
        // search below would find none.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);

        RecyclerView rows = view.findViewById(R.id.pointsListRecycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("2", ((android.widget.TextView) view.findViewById(R.id.pointsCount)).getText().toString());
        // the mistake: a tap on the sheet's background selects nothing
        view.findViewById(R.id.bottomSheetView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 1800, 0));
        assertTrue(selected.isEmpty());

        View gate = null;
        // Rows are found by their name text rather than by position, so the check does not depend
        // on list order. If no row shows "Gate", gate stays null and the click throws.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("Gate".equals(((android.widget.TextView) row.findViewById(R.id.pointItemName)).getText().toString())) {
                gate = row;
            }
        }
        gate.performClick();
        // The click's effect runs through the main looper, so the looper must be idled before
        // selected is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, selected.size());
        // The selection arrives as a PointsState whose point id is p2, the id seeded with "Gate".
        assertEquals("p2", ((PointsState) selected.get(0)).point.getId());

        view.findViewById(R.id.closeBottomSheet).performClick();
        ShadowLooper.idleMainLooper();
        // After close, the bus holds a Start event in place of the Clear that was put there
        // earlier.
        assertTrue(sheets.getValue() instanceof UiEvent.Start);
        assertFalse(sheets.getValue() instanceof UiEvent.Clear);
    }
}
