/*
 * Drives the status overview sheet and the status bar under Robolectric against a DI container
 * built by hand, whose root definitions hand out objects the test made itself. The test pushes
 * connection, status and battery values into the shared DeviceStatusRepository and receiver JSON
 * through DeviceStatusRouter, then reads the views. startContainer must run before an activity is
 * built, so fragments and the test's own lookups through KoinGlobal.application reach this
 * container; stopContainer clears it after each test. Two further tests call the view model's
 * reduce and the corrections poller's functions directly, with no UI.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.device.status.CorrectionsStatus;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Timed;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The status overview sheet as the app joins it: its DI block, view model, store and repository. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusOverviewTest {
    /**
     * One instance is shared by the router, the DI definitions and the poller, so a value pushed
     * here reaches every consumer in a test.
     */
    private final DeviceStatusRepository statusRepository = new DeviceStatusRepository();
    /**
     * The router parses receiver messages and writes what it keeps into statusRepository, which
     * the sheet then reads.
     */
    private final DeviceStatusRouter router = new DeviceStatusRouter(new Gson(), statusRepository);
    /**
     * Handed out as the root SharedPreferences, so the test can read back the tap hint flag that
     * the sheet writes.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);

    /**
     * setTheme runs before super.onCreate so the theme is in place before any fragment view
     * inflates.
     */
    public static final class Host extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /** A definition that hands out one object made by the test. */
    static final class Given extends ub3 implements bb3 {
        final Object value;

        Given(Object value) {
            super(2);
            this.value = value;
        }

        /**
         * Ignores scope and parameters and returns the same object on every call, so each lookup
         * gets the test's own instance.
         */
        @Override
        public Object n(Object scope, Object parameters) {
            return value;
        }
    }

    /**
     * Adds to module.a() a definition keyed by fc3.a(type) in the module's own scope module.b(),
     * of kind ov3.Single, with the same option arguments as the sheet-scoped entries in
     * statusModule.
     */
    static void root(yv3 module, Class<?> type, bb3 definition) {
        a93.f(module.a(), new mv3(module.b(), fc3.a(type), null, definition, ov3.Single, a93.u(), new pv3(false, false, false, 4), null, 128));
    }

    /** The root parts the sheet needs, and AppModule's StatusOverviewBottomSheetFragment block. */
    private DiModule statusModule() {
        // The root part hands out the test's objects. The scoped part repeats the app's block for
        // the sheet.
        return a93.Y(false, false, new ModuleDeclaration() {
            @Override
            public Object p(Object registry) {
                yv3 module = (yv3) registry;
                root(module, DeviceStatusRepository.class, new Given(statusRepository));
                root(module, DeviceStatusRouter.class, new Given(router));
                root(module, SharedPreferences.class, new Given(preferences));
                // Only the repository and an ApiClient are given; the other collaborators stay
                // null.
                root(module, SurveyController.class, new Given(new SurveyController(null, null, statusRepository, new ApiClient(Gson::new), null)));
                root(module, CorrectionsStatusPoller.class, new Given(new CorrectionsStatusPoller(new DeviceProvider(statusRepository))));
                // Keyed by the fragment class, so the four definitions below belong to the sheet's
                // scope rather than the root.
                cw3 scope = new cw3(fc3.a(StatusOverviewBottomSheetFragment.class));
                // Kind ov3.Factory, unlike the store, repository and hint handler below, which are
                // ov3.Single.
                mv3 definition = new mv3(scope, fc3.a(StatusOverviewViewModel.class), null, StatusOverviewServiceFactory.INSTANCE, ov3.Factory, a93.u(), new pv3(false, false, false, 4), null, 128);
                a93.f(module.a(), definition);
                a93.n0(definition);
                a93.f(module.a(), new mv3(scope, fc3.a(StatusOverviewStore.class), null, StatusOverviewStoreFactory.INSTANCE, ov3.Single, a93.u(), new pv3(false, false, false, 4), null, 128));
                a93.f(module.a(), new mv3(scope, fc3.a(DeviceRepository.class), null, DeviceStatusFactory.INSTANCE, ov3.Single, a93.u(), new pv3(false, false, false, 4), null, 128));
                a93.f(module.a(), new mv3(scope, fc3.a(TapHintEffectHandler.class), null, TapHintPrefsFactory.INSTANCE, ov3.Single, a93.u(), new pv3(false, false, false, 4), null, 128));
                // The scope is recorded in the module through module.c(); the definitions are tied
                // to it by their first argument.
                module.c().add(scope);
                return r83.a;
            }
        }, 3);
    }

    /**
     * Lets tests write a module body as an anonymous p(registry); p takes one argument, as Given's
     * n takes two.
     */
    abstract static class ModuleDeclaration extends ub3 implements xa3 {
        ModuleDeclaration() {
            super(1);
        }
    }

    /**
     * The order is: a root scope definition stored under ROOT_QUALIFIER's value, then the "-Root-"
     * scope made from it, then the global, then the modules loaded into that container.
     */
    static void startContainer(DiModule... modules) {
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        KoinGlobal.application = application;
        DiApplication.loadModulesWithDefaults(application, Arrays.asList(modules), false, 2);
    }

    /**
     * Clearing the global and stopping GlobalContext keeps one test's container from leaking into
     * the next.
     */
    @After
    public void stopContainer() {
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Advances the main looper five times by one second each, five seconds in all, so posted and
     * delayed main-thread work settles.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
    }

    private static JSONObject message(String json) throws Exception {
        return new JSONObject(json);
    }

    @Test
    public void showsTheReceiversLiveStatusAndKeepsTheTapHintDismissed() throws Exception {
        // The visibility channel looked up further down comes from ProjectEventModule.module,
        // since statusModule does not define it.
        startContainer(ProjectEventModule.module, statusModule());
        AppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        StatusOverviewBottomSheetFragment sheet = new StatusOverviewBottomSheetFragment();
        // commitNow attaches the sheet at once, so its binding and behaviour exist before the test
        // reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sheet, StatusOverviewBottomSheetFragment.TAG).commitNow();
        idle();
        ReceiverInfoBinding binding = sheet.getBinding();
        // The sheet starts hidden until its visibility bus says otherwise.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.bottomSheetBehavior.getState());

        // The receiver is marked connected before any status message arrives.
        statusRepository.connectionState.b(new Pair2<>(ConnectionState.CONNECTED,
                new ScannedDevice("Reach RS2", "127.0.0.2", DeviceType.values()[0], null, DeviceConnectionType.REAL)));
        // the receiver's "base_status" without its llh level is dropped: the base keeps its placeholder
        router.onJsonReceived(message("{\"name\":\"base_status\",\"payload\":{\"position\":{}}}"));
        // Solution, mode, baseline and dilution values that the sheet shows after it opens.
        router.onJsonReceived(message("{\"name\":\"rtk_status\",\"payload\":{\"solution_status\":\"fix\",\"positioning_mode\":\"kinematic\","
                + "\"age_of_differential\":1.5,\"baseline_length\":1234.0,\"ambiguity_resolution_ratio\":45.3,"
                + "\"dilution_of_precision\":{\"geometric\":1.9,\"horizontal\":0.9,\"position\":1.6,\"vertical\":1.3}}}"));
        // Accuracy 0.003 and 0.004 horizontally and 0.01 vertically, used for the accuracy shown
        // further down.
        router.onJsonReceived(message("{\"name\":\"rover_status\",\"payload\":{\"position\":{\"llh\":{\"coordinates\":"
                + "{\"latitude\":49.0111,\"longitude\":-8.4122,\"height\":120.5},\"accuracy\":{\"latitude\":0.003,\"longitude\":0.004,\"height\":0.01}}}}}"));
        // The rover count of 24 is the one shown; base and valid counts are not asserted here.
        router.onJsonReceived(message("{\"name\":\"observations\",\"payload\":{\"satellites_count\":{\"base\":21,\"rover\":24,\"valid\":19}}}"));

        // a tap on the status bar shows the overview through its bus
        ((o53) KoinGlobal.application.container.getRootScope().c(fc3.a(EventChannel2.class), new bw3("EventBusStatusOverviewVisibility"), null)).b(true);
        idle();
        // The sheet opens only after the looper runs, not at the moment of the emit.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.bottomSheetBehavior.getState());
        assertEquals("fix", binding.detailText11.getText().toString());
        assertEquals("kinematic", binding.detailText7.getText().toString());
        // From the observations' rover satellite count.
        assertEquals("24", binding.detailText9.getText().toString());
        // The position dilution of precision, not the geometric, horizontal or vertical one.
        assertEquals("1.6", binding.detailText5.getText().toString());
        // The baseline of 1234.0 m is shown in kilometres: 1234 / 1000 = 1.234 km.
        assertEquals("1.234 km", binding.valueTwo.getText().toString());
        // Horizontal accuracy combines the two axes: sqrt(0.003² + 0.004²) = 0.005 m.
        assertEquals("0.005 m", binding.detailText3.getText().toString());
        assertEquals(View.VISIBLE, binding.coordinateB.getVisibility());
        assertEquals(sheet.getPlaceholderText(), ((android.widget.TextView) binding.latitudeView.findViewById(R.id.value)).getText().toString());
        // Longitude -8.4122 shows with nine decimals and no minus sign.
        assertEquals("8.412200000°", ((android.widget.TextView) binding.coordinateB.findViewById(R.id.value)).getText().toString());

        // the tap hint shows until its button is tapped, and then never again
        assertEquals(View.VISIBLE, binding.bottomPanel.getVisibility());
        binding.closeButton.performClick();
        idle();
        assertEquals(View.GONE, binding.bottomPanel.getVisibility());
        // The dismissal is stored under tapOnStatusBarHintIsVisible; false is what keeps the hint
        // away afterwards.
        assertFalse(preferences.getBoolean("tapOnStatusBarHintIsVisible", true));

        // back closes the open sheet
        assertTrue(sheet.handleBackPress());
        idle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.bottomSheetBehavior.getState());
        // A second back finds the sheet already hidden and returns false, leaving back to the
        // activity.
        assertFalse(sheet.handleBackPress());
    }

    @Test
    public void statusBarShowsTheConnectedReceiverAndOpensTheOverview() {
        // Given to StatusOverview so the test can observe what a tap on the bar emits.
        EventChannel2<Boolean> visibility = new EventChannel2<>();
        startContainer(a93.Y(false, false, new ModuleDeclaration() {
            @Override
            public Object p(Object registry) {
                root((yv3) registry, DeviceStatusRepository.class, new Given(statusRepository));
                root((yv3) registry, StatusOverview.class, new Given(new StatusOverview(visibility)));
                return r83.a;
            }
        }, 3));
        AppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        StatusBarFragment bar = new StatusBarFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar, StatusBarFragment.TAG).commitNow();
        // The fragment's root view is the TextView that holds the whole status line.
        android.widget.TextView text = (android.widget.TextView) bar.getView();
        // a status while no receiver is connected is not shown as the receiver's
        statusRepository.deviceStatus.onNext(new LoadedValue<>(new DeviceStatusBroadcast(null, 20, 24, 19, SolutionStatus2.FLOAT, null, null, null)));
        idle();
        // The FLOAT status pushed before any connection leaves the bar on its no-receiver text.
        assertEquals(activity.getString(R.string.no_receiver_connected), text.getText().toString());

        statusRepository.connectionState.b(new Pair2<>(ConnectionState.CONNECTED,
                new ScannedDevice("Reach RS2", "127.0.0.2", DeviceType.REACH_RS2, null, DeviceConnectionType.REAL)));
        statusRepository.deviceStatus.onNext(new LoadedValue<>(new DeviceStatusBroadcast(null, 20, 24, 19, SolutionStatus2.FIX, null, null, null)));
        statusRepository.batteryStatus.onNext(new com.rentevik.reachview3.entities.device.broadcasts.BatteryStatus(85, true));
        idle();
        // Name, solution, valid/rover satellites (19 and 24 from the broadcast) and battery 85
        // with a trailing + from the true flag, joined by double spaces.
        assertEquals("Reach RS2  FIX  19/24 sat  85%+", text.getText().toString());

        java.util.List<Boolean> opened = new java.util.ArrayList<>();
        visibility.subscribe(opened::add);
        text.performClick();
        // The click emits true once and at once, with no idle needed.
        assertEquals(java.util.Collections.singletonList(true), opened);
    }

    /**
     * reduce is called directly on states, with no container or views.
     */
    @Test
    public void statusChangesFillOnlyTheirOwnPartOfTheState() {
        StatusOverviewState connected = StatusOverviewViewModel.reduce(new StatusOverviewState(),
                new StatusOverviewEvents.ConnectionChanged(false, DeviceType.UNKNOWN_DEVICE));
        assertFalse(connected.isConnected);
        StatusOverviewState off = StatusOverviewViewModel.reduce(connected, new StatusOverviewEvents.CorrectionInputChanged(true));
        assertTrue(off.correctionInputIsOff);
        assertFalse(off.isConnected);
        // Neither event touched corrections, so its default Unknown remains.
        assertSame(CorrectionsStatus.Unknown.INSTANCE, off.correctionsStatus);
        StatusOverviewState hint = StatusOverviewViewModel.reduce(off, new TapHintEvent.HintVisibilityChanged(true));
        assertTrue(hint.statusBarTapHintIsVisible);
        assertTrue(hint.correctionInputIsOff);
        // Trigger changes nothing and returns the very same state object.
        assertSame(hint, StatusOverviewViewModel.reduce(hint, StatusOverviewEvents.Trigger.INSTANCE));
    }

    @Test
    public void correctionsAreReceivingWhileBaseInputKeepsArriving() {
        CorrectionsStatusPoller poller = new CorrectionsStatusPoller(new DeviceProvider(statusRepository));
        PollerDeviceFunction counts = new PollerDeviceFunction(poller);
        PollerTimedFunction status = new PollerTimedFunction(poller);
        // the first text counts everything as new, later ones only what was added
        assertEquals(new PortUsersPair<>(12, 12), counts.apply("obs(10) nav(2)"));
        // The total is now 13 + 2 = 15; 15 - 12 = 3 of them are new.
        assertEquals(new PortUsersPair<>(3, 15), counts.apply("obs(13) nav(2)"));
        // A blank text gives zero for both counts.
        assertEquals(new PortUsersPair<>(0, 0), counts.apply("  "));

        // No new input at 1000 ms, so corrections are still waiting.
        assertSame(CorrectionsStatus.Waiting.INSTANCE, status.apply(new Timed<>(new PortUsersPair<>(0, 0), 1000L, TimeUnit.MILLISECONDS)));
        // Three new items at 2000 ms mark the input as receiving.
        assertSame(CorrectionsStatus.Receiving.INSTANCE, status.apply(new Timed<>(new PortUsersPair<>(3, 15), 2000L, TimeUnit.MILLISECONDS)));
        // 4999 ms after the last new input at 2000 ms, the status is still receiving.
        assertSame(CorrectionsStatus.Receiving.INSTANCE, status.apply(new Timed<>(new PortUsersPair<>(0, 15), 6999L, TimeUnit.MILLISECONDS)));
        // At 7000 ms, exactly 5000 ms after the last new input, it falls back to waiting.
        assertSame(CorrectionsStatus.Waiting.INSTANCE, status.apply(new Timed<>(new PortUsersPair<>(0, 15), 7000L, TimeUnit.MILLISECONDS)));
        // a disabled flag turns whatever was measured into Unknown
        assertSame(CorrectionsStatus.Unknown.INSTANCE, CorrectionsStatusCombiner.INSTANCE.apply(CorrectionsStatus.Receiving.INSTANCE, true));
        // With the collaborators it is given here, observeFullConfiguration returns null rather
        // than a stream.
        assertNull(new SurveyController(null, null, statusRepository, null, null).observeFullConfiguration());
    }
}
