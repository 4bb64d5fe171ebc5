/*
 * Robolectric test of the point collector sheet. It seeds a project "site", a 2 s collection timer
 * and the fix-only setting, then starts an IoScreens container with the stores, the navigation
 * controller, the point collector, the project event channels and the sheet's definitions. It then
 * connects a ConnectionManager to the device at IoScreens.ADDRESS. With the solution set to float
 * the sheet must refuse to collect, and the point name is edited through CollectorEditPointDialog.
 * After changeStandIn switches to fix, collecting is started and accepted, and the saved point is
 * read back from Realm.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.rentevik.reachview3.entities.CollectorFixOnlySetting;
import com.rentevik.reachview3.entities.CollectorTimerSettings;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Collect a point (job): the next point's name is edited (a "!" is refused); with fix-only on, a
 * float solution locks the collect button; with a fix
 * the receiver stand-in averages for the timer's 2 s and the accepted point is saved into the
 * project with its RMSE.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectorBottomSheetFragmentTest {
    private IoScreens app;
    private ConnectionManager manager;

    @After
    public void stop() throws Exception {
        if (manager != null) {
            manager.disconnect();
        }
        app.stop();
        // Resets the reported solution to fix, so a later test does not start on float.
        IoScreens.changeStandIn("{\"solution\": \"fix\"}");
    }

    @Test
    public void aFloatIsRefusedWithFixOnlyAndAFixedPointIsSavedWithItsRmse() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.copyToRealm(new SurveyProject("site", "Site A", "A", null, new Date(), null, false, "EPSG", "4326", "EPSG", "4326", null, null, null));
            r.copyToRealmOrUpdate(new CollectorTimerSettings(CollectorTimerSettings.COLLECTOR_TIMER_SETTINGS_ID, 2, false, false));
            r.copyToRealmOrUpdate(new CollectorFixOnlySetting(CollectorFixOnlySetting.COLLECTOR_FIX_ONLY_SETTING_ID, true));
        });
        // Float is set before the connection, so the first point the sheet sees is a float.
        IoScreens.changeStandIn("{\"solution\": \"float\"}");
        // The controller needs app.client and app.statuses, which exist only after the container
        // is built. The definition below therefore reads it through this one-element array when it
        // is resolved.
        NavigationController[] navigation = new NavigationController[1];
        CollectorJsonHandler collector = new CollectorJsonHandler();
        app = new IoScreens(module -> {
            IoScreens.single(module, ActionStore.class, null, new ActionStore());
            SettingsStore settings = new SettingsStore(RuntimeEnvironment.getApplication());
            settings.unitState.set(CoordinateSystemUnit.AngularUnit.DegreeUnit.INSTANCE);
            IoScreens.single(module, SettingsStore.class, null, settings);
            IoScreens.single(module, CollectorJsonHandler.class, null, collector);
            // a93.f adds the definition to the module's definition set, under the module's root
            // scope qualifier, as a Single whose factory returns navigation[0] at resolution time.
            a93.f(module.a(), new BeanDefinition<>(module.b(), fc3.a(NavigationController.class), null, (bb3) (scope, parameters) -> navigation[0],
                    Kind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
            a93.f(module.a(), new BeanDefinition<>(module.b(), fc3.a(PointCollector.class), null, PointCollectorDefinition.INSTANCE,
                    Kind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
            // the project event channels the collector listens to, as ProjectEventModuleInit registers them
            IoScreens.single(module, EventChannel2.class, "EventBusSurveyProjectId", new EventChannel2<String>());
            // Each of the three channels is registered as both EventChannel2 and o53 under the
            // same name, so either type resolves to the same instance.
            for (String name : new String[]{"EventBusEditCollectorPoint", "PointUpdated", "PointDeleted"}) {
                EventChannel2<Object> channel = new EventChannel2<>();
                IoScreens.single(module, EventChannel2.class, name, channel);
                IoScreens.single(module, o53.class, name, channel);
            }
            // the collector sheet's block of AppModule
            IoScreens.register(module, CollectorBottomSheetFragment.class, new Object[][]{
                    {CollectorViewModel.class, CollectorViewModelFactory.instance}, {PointEffectHandler.class, PointEffectHandlerFactory.instance},
                    {SurveyEffects.class, SurveyEffectsFactory.instance}, {ActionEventHandler.class, ActionEventHandlerFactory.instance}});
        });
        manager = new ConnectionManager(app.client);
        // The manager fills both of its slots, and the two trailing JSON handlers do nothing.
        navigation[0] = new NavigationController(app.statuses, manager, collector, new DataSource(null), new NavigationStore(), manager, json -> { }, json -> { });
        manager.connect(navigation[0], new ScannedDevice("stand-in", IoScreens.ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL));

        CollectorBottomSheetFragment sheet = app.show(CollectorBottomSheetFragment.companion.newInstance("site"));
        FragmentCollectorBottomSheetBinding view = sheet.binding;
        IoScreens.waitFor(() -> sheet.lastState.point != null && sheet.lastState.point.solutionStatus == SolutionStatus2.FLOAT && sheet.lastState.flagEnabled);
        // The idle text says a fix is awaited, and the first point is named "1".
        assertEquals("Waiting for fix", view.idleStatusText.getText().toString());
        assertEquals("1", view.firstOptionValue.getText().toString());
        view.idleLayout.performClick();
        assertEquals(View.VISIBLE, view.hintView.getVisibility());
        IoScreens.idle();
        // Clicking idle while floating with fix-only on shows the hint and leaves the stage Idle.
        assertTrue("no collection while the rover floats", sheet.lastState.stage instanceof CollectionStage.Idle);

        // the next point's name and description, edited in the dialog: the name refuses "!"
        view.firstOptionControl.performClick();
        // The click only schedules the dialog; running the pending transactions makes it findable
        // by its tag.
        sheet.getChildFragmentManager().executePendingTransactions();
        CollectorEditPointDialog dialog = (CollectorEditPointDialog) sheet.getChildFragmentManager().findFragmentByTag("CollectorEditPointDialog");
        FragmentCollectorEditPointDialogBinding edit = CollectorEditPointDialog.accessBinding(dialog);
        assertEquals("1", edit.pointNameInput.getText().toString());
        edit.pointNameInput.setText("Gate 7!");
        // The name input drops characters it refuses: "Gate 7!" loses the "!" and "Ga/te 7" loses
        // the "/", leaving "Gate 7" both times.
        assertEquals("Gate 7", edit.pointNameInput.getText().toString());
        edit.pointNameInput.setText("Ga/te 7");
        assertEquals("Gate 7", edit.pointNameInput.getText().toString());
        edit.pointDescriptionInput.setText("north post");
        edit.savePoint.performClick();
        IoScreens.waitFor(() -> "Gate 7".equals(view.firstOptionValue.getText().toString()));

        IoScreens.changeStandIn("{\"solution\": \"fix\"}");
        // Waits until the fix has unlocked the sheet and no flag request is pending before
        // clicking.
        IoScreens.waitFor(() -> !sheet.lastState.isLocked() && !sheet.pendingFlag);
        view.idleLayout.performClick();
        // A start time of at least 1 shows that averaging has begun.
        IoScreens.waitFor(() -> sheet.lastState.point != null && sheet.lastState.point.time != null && sheet.lastState.point.time.start >= 1);
        assertEquals(View.VISIBLE, view.collectingLayout.getVisibility());
        // collected is set once the 2 s timer ends.
        IoScreens.waitFor(() -> sheet.lastState.collected != null);
        assertEquals("Accept", view.collectingActionText.getText().toString());
        assertTrue(view.northRmseText.getText().toString().startsWith("\u03c3N"));
        view.collectingLayout.performClick();

        // Accepting advances the next name from "Gate 7" to "Gate 8", which shows the save went
        // through.
        IoScreens.waitFor(() -> "Gate 8".equals(view.firstOptionValue.getText().toString()));
        SurveyPoint saved = Realm.getDefaultInstance().where(SurveyPoint.class).equalTo("surveyProject.id", "site").findFirst();
        assertNotNull(saved);
        assertEquals("Gate 7", saved.getMetadata().getName());
        assertEquals("north post", saved.getMetadata().getComment());
        assertEquals("FIX", saved.getMetadata().getSolutionStatus());
        assertNotNull("saved with its RMSE", saved.getMetadata().getRmse());
        assertTrue(saved.getMetadata().getSamplesCount() >= 1);
        assertEquals(View.VISIBLE, view.idleLayout.getVisibility());
    }
}
