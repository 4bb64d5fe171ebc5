/*
 * Exercises the device settings menu and its sub-screens against a receiver reached over HTTP at
 * ADDRESS. Each receiver test sets the receiver's state through its state endpoint and builds the
 * collaborators it needs, by hand or from DI modules loaded into a freshly built container. It
 * connects through ConnectionManager and waits for CONNECTED before driving reducers or view
 * models with events. Results are read from emitted states and by fetching the receiver's
 * configuration. Every connecting test disconnects in finally, and those that changed the
 * receiver's state put it back.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;
import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The device settings menu's receiver work (SettingsReducer over DeviceSettingsOwner and
 * SurveyController, as its definition joins them) against the receiver stand-in, and the menu's
 * analytics titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSettingsJobsTest {
    /**
     * Receiver host; the receiver.address system property can point the tests at another server.
     */
    private static final String ADDRESS = System.getProperty("receiver.address", "127.0.0.2");

    /**
     * Fresh per-test directory, used as the output folder for SystemReportController.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stops the global DI context after every test, so a context started in one test does not
     * carry into the next.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Set by the last deviceContainer call. soundsSavedThroughTheirViewModel loads its own module
     * into this application, so it must call deviceContainer first.
     */
    private static DiApplication application;

    /** ApiClient (with the device Gson) and ConnectionManager from the app's definitions, in its DI container. */
    private static gw3 deviceContainer() {
        // Registers ApiClient, IOResourceConverter and ConnectionManager as root singles. The root
        // scope definition, its map entry and the root scope are then set up by hand before the
        // module is loaded. Each call replaces the static application, so every test gets separate
        // singletons.
        ModuleRegistry module = new ModuleRegistry(false, false);
        Object[][] definitions = {{ApiClient.class, ApiClientDefinition.INSTANCE},
                {com.rentevik.reachview3.network.IOResourceConverter.class, IOResourceDefinition.INSTANCE},
                {ConnectionManager.class, ConnectionManagerDefinition.INSTANCE}};
        for (Object[] definition : definitions) {
            CollectionSizeKt.register(module.definitions, new BeanDefinition<>(module.rootScope, ClassReference.of((Class<?>) definition[0]),
                    null, definition[1], Kind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
        }
        application = new DiApplication();
        DiContainer container = application.container;
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        DiApplication.loadModulesWithDefaults(application, Collections.singletonList(module), false, 2);
        return container.getRootScope();
    }

    private static String standIn(String path, String postJson) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + ADDRESS + path).openConnection();
        // A null body leaves the request a plain GET, used to read back the receiver's
        // configuration or state.
        if (postJson != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postJson.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the scanner return the whole body as one token. The hasNext
            // check turns an empty body into "" instead of a NoSuchElementException.
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } finally {
            // The connection is released even when reading the body throws.
            connection.disconnect();
        }
    }

    private static List<SettingsEvent2> run(SettingsReducer reducer, DeviceState2 state, SettingsEvent2 action) {
        // The same state is passed as both reducer arguments. The result is collected to
        // completion, so the reducer's stream must complete within 15 seconds or the test fails
        // with a timeout.
        ObservableSource<? extends SettingsEvent2> result = reducer.reduce(state, state, action);
        return Observable.wrap((ObservableSource<SettingsEvent2>) result).timeout(15, TimeUnit.SECONDS).toList().blockingGet();
    }

    /**
     * Returns the first event of the given type, ignoring order. When none is present, it fails
     * with the whole event list in the message to show what did arrive.
     */
    private static <T> T first(List<SettingsEvent2> events, Class<T> type) {
        for (SettingsEvent2 event : events) {
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + events);
    }

    @Test
    public void menuReadsTheReceiverAndReportsALostOne() throws Exception {
        gw3 root = deviceContainer();
        ApiClient client = (ApiClient) root.c(fc3.a(ApiClient.class), null, null);
        ConnectionManager manager = (ConnectionManager) root.c(fc3.a(ConnectionManager.class), null, null);
        // One DeviceStatusRepository goes to the navigation controller, the survey controller and
        // each DeviceSettingsOwner. The CONNECTED state that the test waits on is read from this
        // same repository.
        DeviceStatusRepository statuses = new DeviceStatusRepository();
        // Both trailing callbacks discard their JSON, so only connection and status handling take
        // part here.
        NavigationController navigation = new NavigationController(statuses, manager, new CollectorJsonHandler(), new DataSource(null),
                new NavigationStore(), manager, json -> { }, json -> { });
        SurveyController surveyController = new SurveyController(new ConfigurationCache(), new ResourceUserRegistry(), statuses, client,
                new MessageSink(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())));
        ScannedDevice device = new ScannedDevice("stand-in", ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL);
        DeviceState2 initial = new DeviceState2(DeviceSettingsScreenStatus.Initial.INSTANCE, null, null);

        // opening the menu before the receiver is connected: an error status offering retry, nothing read
        SettingsReducer notConnected = new SettingsReducer(new DeviceSettingsOwner(statuses, surveyController), client, navigation);
        SettingsEvent2.StatusChanged refused = first(run(notConnected, initial, SettingsEvent2.Load.INSTANCE), SettingsEvent2.StatusChanged.class);
        assertTrue(refused.status instanceof DeviceSettingsScreenStatus.Error);

        // Seeding night_mode false gives the loaded configuration a known value; finally restores
        // the same JSON.
        standIn("/standin/state", "{\"configuration\": {\"device\": {\"night_mode\": false}}}");
        try {
            manager.connect(navigation, device);
            // Waits until the repository reports CONNECTED. The timeout caps how long an
            // unreachable receiver can stall the test at 15 seconds.
            Observable.wrap(statuses.connectionState).filter(pair -> pair.first == ConnectionState.CONNECTED)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            SettingsReducer reducer = new SettingsReducer(new DeviceSettingsOwner(statuses, surveyController), client, navigation);

            // A good Load emits, among others, an Idle status, the full configuration and a status
            // update. first() picks each by type, so their relative order is not asserted.
            List<SettingsEvent2> loaded = run(reducer, initial, SettingsEvent2.Load.INSTANCE);
            assertTrue(first(loaded, SettingsEvent2.StatusChanged.class).status instanceof DeviceSettingsScreenStatus.Idle);
            Configuration.Full full = first(loaded, SettingsEvent2.ConfigurationLoaded.class).configuration;
            assertFalse(full.device.nightMode);
            SettingsEvent2.StatusUpdate statusUpdate = first(loaded, SettingsEvent2.StatusUpdate.class);
            // Neither value is in the seeded JSON, so both come from the receiver's own status.
            assertEquals("survey-net", statusUpdate.status.wifiStatus.networkName.name);
            assertTrue(statusUpdate.status.bluetoothStatus.isEnabled);

            // The state the menu holds after a good load, with status and configuration filled in.
            // The failed reload below starts from it.
            DeviceState2 idle = new DeviceState2(DeviceSettingsScreenStatus.Idle.INSTANCE, statusUpdate.status, full);

            // losing the receiver: one error with its message; the second, silent one comes only
            // while no configuration is known (compare the menu opened before connecting)
            manager.disconnect();
            // With a configuration already known, the failing Load must yield exactly one
            // StatusChanged. Its status is cast to Error, so any other status also fails the test,
            // and its message must be shown.
            int errors = 0;
            for (SettingsEvent2 event : run(reducer, idle, SettingsEvent2.Load.INSTANCE)) {
                if (event instanceof SettingsEvent2.StatusChanged) {
                    errors++;
                    assertTrue(((DeviceSettingsScreenStatus.Error) ((SettingsEvent2.StatusChanged) event).status).isMessageShown);
                }
            }
            assertEquals(1, errors);
            // The same failure starting from the initial state, with no configuration, must yield
            // two StatusChanged events.
            long refusedErrors = run(new SettingsReducer(new DeviceSettingsOwner(statuses, surveyController), client, navigation), initial,
                    SettingsEvent2.Load.INSTANCE).stream().filter(event -> event instanceof SettingsEvent2.StatusChanged).count();
            assertEquals(2, refusedErrors);
        } finally {
            // Runs on failure too, leaving the receiver disconnected and with night_mode false for
            // later tests.
            manager.disconnect();
            standIn("/standin/state", "{\"configuration\": {\"device\": {\"night_mode\": false}}}");
        }
    }

    @Test
    public void menuClicksGoToAnalyticsUnderTheirTitles() {
        // The title reducer logs through MessageSink to FirebaseAnalytics. Robolectric captures
        // that output under the FirebaseAnalytics log tag, which is how the clicks are checked.
        SettingsTitleReducer titles = new SettingsTitleReducer(new MessageSink(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())));
        DeviceState2 state = new DeviceState2(DeviceSettingsScreenStatus.Idle.INSTANCE, null, null);
        // Clearing the log first makes the count of three cover only the four calls below.
        ShadowLog.clear();
        titles.reduce(state, state, new SettingsEvent2.SectionClicked(new DeviceSettingsMenuItem.WifiMenuItem(NoneOption.NONE), "ReachRS2", null));
        titles.reduce(state, state, new SettingsEvent2.SectionClicked(new DeviceSettingsMenuItem.CorrectionInputMenuItem(NoneOption.NONE), null, null));
        titles.reduce(state, state, SettingsEvent2.BlinkClicked.INSTANCE);
        // a result, not a click: nothing is logged
        titles.reduce(state, state, new SettingsEvent2.StatusChanged(DeviceSettingsScreenStatus.Idle.INSTANCE));

        // Entries are in call order, so entries 0, 1 and 2 match the Wi-Fi click, the
        // correction-input click and the blink click.
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("FirebaseAnalytics");
        assertEquals(3, logged.size());
        assertTrue(logged.get(0).msg.contains("name=Wi-Fi (WebView)"));
        assertTrue(logged.get(1).msg.contains("name=Correction input"));
        assertTrue(logged.get(2).msg.contains("name=Blink button"));
    }

    /** The live channel's task replies go to the system report, as ReportCallbacks routes them. */
    private static NavigationController navigationFor(DeviceStatusRepository statuses, ConnectionManager manager, SystemReportController report) {
        // Both JSON sinks given to ReportCallbacks, and the last callback, discard their input.
        // Only the report routing has an effect.
        return new NavigationController(statuses, manager, new CollectorJsonHandler(), new DataSource(null), new NavigationStore(), manager,
                new ReportCallbacks(report, json -> { }, json -> { }), json -> { });
    }

    @Test
    public void systemReportsSimpleAsTextAndFullDownloadedFromTheReceiver() throws Exception {
        gw3 root = deviceContainer();
        ApiClient client = (ApiClient) root.c(fc3.a(ApiClient.class), null, null);
        ConnectionManager manager = (ConnectionManager) root.c(fc3.a(ConnectionManager.class), null, null);
        DeviceStatusRepository statuses = new DeviceStatusRepository();
        // Reports go into a fresh folder from the TemporaryFolder rule, so downloaded files do not
        // pile up across runs.
        SystemReportController report = new SystemReportController(statuses, manager, folder.newFolder("reports"));
        NavigationController navigation = navigationFor(statuses, manager, report);
        ScannedDevice device = new ScannedDevice("stand-in", ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL);
        // For a Busy action, the effect handler's first action is cast to Reload before connecting
        // and to Update after. The test applies the matching effect to an empty state to see what
        // the screen would show.
        DeviceSettingsEffectHandler simple = new DeviceSettingsEffectHandler(statuses, report);
        SystemReportState empty = new SystemReportState();

        // asked for before a receiver is connected: the screen shows why there is no report
        DeviceSettingsAction refused = Observable.wrap((ObservableSource<DeviceSettingsAction>) simple.reduce(empty, empty, DeviceSettingsAction.Busy.INSTANCE)).blockingFirst();
        SystemReportState failed = new DeviceSettingsEffect.Reload(((DeviceSettingsAction.Reload) refused).value).reduce(empty);
        assertTrue(failed.screenStatus instanceof DeviceSettingsScreenStatus.Error);

        try {
            manager.connect(navigation, device);
            Observable.wrap(statuses.connectionState).filter(pair -> pair.first == ConnectionState.CONNECTED)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();

            // Once connected, the same request must yield Update with the report text. The text
            // names the device with its address and contains the receiver's configuration JSON.
            DeviceSettingsAction made = Observable.wrap((ObservableSource<DeviceSettingsAction>) simple.reduce(empty, empty, DeviceSettingsAction.Busy.INSTANCE))
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            SystemReportState shown = new DeviceSettingsEffect.Update(((DeviceSettingsAction.Update) made).value).reduce(empty);
            assertFalse(shown.isLoading());
            assertTrue(shown.getContent().contains("stand-in (" + ADDRESS + ")"));
            assertTrue(shown.getContent().contains("\"night_mode\""));

            // the full report through its view model: the task goes over the live channel, progress
            // comes back, then the file; the simple one opens its own screen
            ErrorListViewModel navigator = new ErrorListViewModel(new RouterStoreHolder());
            SystemReportViewModel viewModel = new SystemReportViewModel(new SettingsEventHandler(navigator), new DeviceConnectReducer(statuses, report));
            // replay().autoConnect(0) subscribes at once and keeps every state. Filters that
            // subscribe later still see earlier states, which the InProgress check after the
            // download relies on.
            Observable<DeviceConnectState> states = Observable.wrap((ObservableSource<DeviceConnectState>) viewModel.states).replay().autoConnect(0);
            EventChannel2<UiEvent2> events = new EventChannel2<>();
            // Dismiss is emitted first, through ActionResult.just, and then whatever the test
            // pushes into the channel.
            viewModel.bindEvents(ActionResult.merge(Arrays.asList(ActionResult.just(UiEvent2.Dismiss.INSTANCE), events)));
            // Choosing FULL and confirming starts the full report, which runs as a task over the
            // live channel.
            events.accept(new UiEvent2.Failure(DisplayMode.FULL));
            events.accept(UiEvent2.Confirm.INSTANCE);
            // Either final state ends the wait. If Failed arrives, the DownloadComplete cast below
            // fails the test.
            DeviceConnectState downloaded = states.filter(state -> state.reportState instanceof FullSystemReportState.DownloadComplete
                    || state.reportState instanceof FullSystemReportState.Failed).timeout(20, TimeUnit.SECONDS).blockingFirst();
            // The report file's path is taken from the completed state's Uri, and its text must
            // begin with the report header.
            Uri file = ((FullSystemReportState.DownloadComplete) downloaded.reportState).uri;
            String text = new String(java.nio.file.Files.readAllBytes(new File(file.getPath()).toPath()), StandardCharsets.UTF_8);
            assertTrue(text.startsWith("System report of "));
            // the progress was shown on the way
            states.filter(state -> state.reportState instanceof FullSystemReportState.InProgress).timeout(1, TimeUnit.SECONDS).blockingFirst();

            // Retry, then SIMPLE and Confirm, request the simple report, which opens a screen
            // instead of producing a file.
            events.accept(UiEvent2.Retry.INSTANCE);
            events.accept(new UiEvent2.Failure(DisplayMode.SIMPLE));
            events.accept(UiEvent2.Confirm.INSTANCE);
            List<MarkerInterface2> commands = new ArrayList<>();
            // the simple report is made on the receiver's answer: its screen opens when that arrives
            for (long until = System.currentTimeMillis() + 15000; navigator.findRouter(NavigationHostFragment2.TAG) == null
                    && System.currentTimeMillis() < until; ) {
                Thread.sleep(50);
            }
            ((fz3) navigator.findRouter(NavigationHostFragment2.TAG)).queue.onEvent(results -> commands.addAll(Arrays.asList(results)));
            assertEquals(NavigationMode.DEFAULT, ((NavigateToCommand) commands.get(0)).screen);
            // Clearing the view model's disposables ends its subscriptions before the receiver is
            // disconnected.
            viewModel.disposables.clear();
        } finally {
            manager.disconnect();
        }
    }

    @Test
    public void simpleReportShowsOnItsScreenInTheAppsContainer() throws Exception {
        // The container comes from StakeoutJobTest.startContainer, not deviceContainer. The
        // connection manager, status repository and navigation controller are all resolved from
        // it.
        gw3 root = StakeoutJobTest.startContainer();
        ConnectionManager manager = (ConnectionManager) root.c(fc3.a(ConnectionManager.class), null, null);
        DeviceStatusRepository statuses = (DeviceStatusRepository) root.c(fc3.a(DeviceStatusRepository.class), null, null);
        org.robolectric.android.controller.ActivityController<MapTestSupport.HostActivity> host = null;
        try {
            manager.connect((NavigationController) root.c(fc3.a(NavigationController.class), null, null),
                    new ScannedDevice("stand-in", ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL));
            Observable.wrap(statuses.connectionState).filter(pair -> pair.first == ConnectionState.CONNECTED)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            // the screen is shown and laid out before it resumes and asks for the report
            host = org.robolectric.Robolectric.buildActivity(MapTestSupport.HostActivity.class).create().start();
            SystemReportFragment screen = new SystemReportFragment();
            // The fragment is committed synchronously into the view with id android.R.id.content +
            // 1 in HostActivity.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content + 1, screen).commitNow();
            host.visible();
            // Runs the main looper's pending work for 100 ms between becoming visible and
            // resuming.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            host.resume();
            FragmentSettingsSimpleSystemReportBinding view = FragmentSettingsSimpleSystemReportBinding.bind(screen.requireView());
            // The report text arrives asynchronously, so the test waits until it names the device.
            // By then the loading overlay must be GONE.
            IoScreens.waitFor(() -> view.report.getText().toString().contains("stand-in (" + ADDRESS + ")"));
            assertEquals(android.view.View.GONE, view.loadingProcess.root.getVisibility());

            // Copy must place exactly the shown report text as the first item of the primary clip.
            view.actionCopy.performClick();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            assertEquals(view.report.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            // host stays null if connecting failed before the activity was built, so only an
            // activity that was created is torn down.
            if (host != null) {
                host.pause().stop().destroy();
            }
            manager.disconnect();
            // Clears KoinGlobal.application so the next test does not find this test's application
            // there.
            KoinGlobal.application = null;
        }
    }

    @Test
    public void troubleshootingAndGeneralSettingsSaveTheirSwitchesThroughTheirViewModels() throws Exception {
        gw3 root = deviceContainer();
        ApiClient client = (ApiClient) root.c(fc3.a(ApiClient.class), null, null);
        ConnectionManager manager = (ConnectionManager) root.c(fc3.a(ConnectionManager.class), null, null);
        DeviceStatusRepository statuses = new DeviceStatusRepository();
        SurveyController surveyController = new SurveyController(new ConfigurationCache(), new ResourceUserRegistry(), statuses, client,
                new MessageSink(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())));
        NavigationController navigation = navigationFor(statuses, manager, new SystemReportController(statuses, manager, folder.getRoot()));
        ErrorListViewModel navigator = new ErrorListViewModel(new RouterStoreHolder());
        // Both switches start false on the receiver and are restored in finally, so each save
        // shows up as a change from false to true.
        String switchesOff = "{\"configuration\": {\"device\": {\"power_on_bottom_connector\": false}, \"logging\": {\"settings\": {\"debug\": false}}}}";
        standIn("/standin/state", switchesOff);
        try {
            manager.connect(navigation, new ScannedDevice("stand-in", ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL));
            Observable.wrap(statuses.connectionState).filter(pair -> pair.first == ConnectionState.CONNECTED)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();

            // troubleshooting: raw data debug on, saved to the receiver
            TroubleshootingViewModel troubleshooting = new TroubleshootingViewModel(navigator, new DeviceSettingsOwner(statuses, surveyController));
            Observable<TroubleshootingState> debugStates = Observable.wrap((ObservableSource<TroubleshootingState>) troubleshooting.viewStates).replay().autoConnect(0);
            EventChannel<TroubleshootingEvent> debugEvents = new EventChannel<>();
            // Initial is emitted first, then the channel's events. Started is followed by a wait
            // for Idle before any switch is changed.
            troubleshooting.bindEvents(ActionResult.merge(Arrays.asList(ActionResult.just(TroubleshootingEvent.Initial.INSTANCE), debugEvents)));
            debugEvents.emit(TroubleshootingEvent.Started.INSTANCE);
            debugStates.filter(state -> state.status instanceof DeviceSettingsScreenStatus.Idle).timeout(15, TimeUnit.SECONDS).blockingFirst();
            debugEvents.emit(new TroubleshootingEvent.RawDataDebugChanged(true));
            // Waiting for Idle with debug true covers both the end of the save and the new value
            // in state. The receiver's own configuration is then checked.
            debugStates.filter(state -> state.status instanceof DeviceSettingsScreenStatus.Idle && state.loggingSettings.debug)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            // A GET on /configuration/ returns the receiver's configuration JSON. The match needs
            // the exact text "debug":true, with no space after the colon.
            assertTrue(standIn("/configuration/", null).contains("\"debug\":true"));
            // This click's command is checked later, as the first command taken from the receivers
            // container.
            debugEvents.emit(TroubleshootingEvent.SystemReportClicked.INSTANCE);

            // general: remote launch on, saved; troubleshooting opens from its row
            GeneralSettingsViewModel general = new GeneralSettingsViewModel(navigator, new DeviceSettingsOwner(statuses, surveyController));
            Observable<GeneralSettingsState> generalStates = Observable.wrap((ObservableSource<GeneralSettingsState>) general.state).replay().autoConnect(0);
            EventChannel<GeneralSettingsIntent> generalEvents = new EventChannel<>();
            // Init is emitted first, then the channel's events. Load is followed by a wait for
            // Idle before the switch is changed.
            general.processIntents(ActionResult.merge(Arrays.asList(ActionResult.just(GeneralSettingsIntent.Init.INSTANCE), generalEvents)));
            generalEvents.emit(GeneralSettingsIntent.Load.INSTANCE);
            generalStates.filter(state -> state.status instanceof DeviceSettingsScreenStatus.Idle).timeout(15, TimeUnit.SECONDS).blockingFirst();
            generalEvents.emit(new GeneralSettingsIntent.RemoteLaunchChecked(true));
            generalStates.filter(state -> state.status instanceof DeviceSettingsScreenStatus.Idle && state.device.powerOnBottomConnector)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            assertTrue(standIn("/configuration/", null).contains("\"power_on_bottom_connector\":true"));
            // The static item row's command is expected second, after the system report command
            // from troubleshooting.
            generalEvents.emit(new GeneralSettingsIntent.ItemClicked(new GeneralSettingsItem.StaticItem()));
            // Synchronized because commands are added on the store's thread while this thread
            // reads the list's size.
            List<MarkerInterface2> commands = java.util.Collections.synchronizedList(new ArrayList<>());
            for (long until = System.currentTimeMillis() + 15000; navigator.findRouter(ScannerViewModel.RECEIVERS_CONTAINER) == null
                    && System.currentTimeMillis() < until; ) {
                Thread.sleep(50);
            }
            ((fz3) navigator.findRouter(ScannerViewModel.RECEIVERS_CONTAINER)).queue.onEvent(results -> commands.addAll(Arrays.asList(results)));
            // the item click's screen is opened on the store's thread: wait until both commands are there
            for (long until = System.currentTimeMillis() + 15000; commands.size() < 2 && System.currentTimeMillis() < until; ) {
                Thread.sleep(50);
            }
            assertEquals(SettingsScreens.SYSTEM_REPORT, ((ReceiverPageScreen) ((NavigateToCommand) commands.get(0)).screen).fragmentClass);
            assertEquals(SettingsScreens.TROUBLESHOOTING, ((ReceiverPageScreen) ((NavigateToCommand) commands.get(1)).screen).fragmentClass);

            // the receiver is gone before the next switch: an error, and the switch shows what the receiver had
            manager.disconnect();
            // With the receiver gone, the save fails. The state must report Error with debug still
            // true, the receiver's last value, rather than the false just asked for.
            debugEvents.emit(new TroubleshootingEvent.RawDataDebugChanged(false));
            TroubleshootingState refused = debugStates.filter(state -> state.status instanceof DeviceSettingsScreenStatus.Error)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            assertTrue(refused.loggingSettings.debug);
            // Clearing both view models' disposables ends their subscriptions before the finally
            // block disconnects.
            troubleshooting.disposables.clear();
            general.disposables.clear();
        } finally {
            manager.disconnect();
            standIn("/standin/state", switchesOff);
        }
    }

    @Test
    public void generalSettingsFollowTheFirmwareVersion() {
        // exactly 2.24.1 gets the legacy firmware page, newer firmware does not, unknown firmware gets nothing
        assertTrue(new VersionChecker("2.24.1").isSameAs("2.24.1"));
        assertTrue(new VersionChecker("2.24.1.0").isSameAs("2.24.1"));
        assertFalse(new VersionChecker("2.24.1").isNewerThan("2.24.1"));
        assertTrue(new VersionChecker("2.24.2").isNewerThan("2.24.1"));
        assertTrue(new VersionChecker("2.25.0").isAtLeast(new VersionChecker("2.25.0")));
        assertFalse(new VersionChecker("").isNewerThan("2.24.1"));
        assertFalse(new VersionChecker("").isSameAs("2.24.1"));
        // A ToggleItem built with false and 1 must still be enabled and count as a WebView item,
        // while a StaticItem is not a WebView item.
        GeneralSettingsItem.ToggleItem defaulted = new GeneralSettingsItem.ToggleItem(false, 1);
        assertTrue(defaulted.enabled && defaulted.isWebView());
        assertFalse(new GeneralSettingsItem.StaticItem().isWebView());
    }

    /** A root single made by the test (the app's root modules make these). */
    private static void single(ModuleRegistry module, Class<?> type, Object instance) {
        // The factory ignores scope and parameters and returns the given instance on every call,
        // so the container hands out objects the test built.
        bb3<Object, Object, Object> definition = (scope, parameters) -> instance;
        CollectionSizeKt.register(module.definitions, new BeanDefinition<>(module.rootScope, ClassReference.of(type), null, definition,
                Kind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
    }

    @Test
    public void settingsMenuThroughItsViewModel() throws Exception {
        ErrorListViewModel navigator = new ErrorListViewModel(new RouterStoreHolder());
        DeviceStatusRepository statuses = new DeviceStatusRepository();
        ModuleRegistry module = new ModuleRegistry(false, false);
        ModuleRegistry menu = new ModuleRegistry(false, false);
        // Each row holds a type, its definition factory and the module it goes into. Rows for
        // module are loaded first. Rows for menu wait until NavigationController and
        // SurveyController are added, since those are built from the ApiClient and
        // ConnectionManager resolved after module is loaded.
        Object[][] definitions = {{ApiClient.class, ApiClientDefinition.INSTANCE, module}, {com.rentevik.reachview3.network.IOResourceConverter.class, IOResourceDefinition.INSTANCE, module},
                {ConnectionManager.class, ConnectionManagerDefinition.INSTANCE, module}, {SettingsDataSource.class, DefinitionFactory09.INSTANCE, menu},
                {SettingsTitleReducer.class, DefinitionFactory15.INSTANCE, menu}, {SettingsReducer.class, DefinitionFactory21.INSTANCE, menu}, {LoraFrequencyStore.class, CombinedDefinition.INSTANCE, module},
                {SurveyConfigSource.class, ConfigurationCacheDefinition.INSTANCE, module},
                {DeviceSettingsViewModel.class, DefinitionFactory03.INSTANCE, menu}};
        for (Object[] definition : definitions) {
            ModuleRegistry target = (ModuleRegistry) definition[2];
            // Every row is a Kind.Single on its module's root scope, so later lookups of the same
            // type return one shared instance.
            BeanDefinition bean = new BeanDefinition<>(target.rootScope, ClassReference.of((Class<?>) definition[0]),
                    null, definition[1], Kind.Single, EmptyCollections.INSTANCE, target.createOptions(false, false), null, 128);
            CollectionSizeKt.register(target.definitions, bean);
            if (definition[0] == ConnectionManager.class) {
                // the menu's receiver blink goes through the connection manager as its SessionHolder
                bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, ClassReference.of(SessionHolder.class));
            }
        }
        // These instances are registered before module is loaded, so they are in the container
        // from the first load.
        single(module, ErrorListViewModel.class, navigator);
        single(module, DeviceStatusRepository.class, statuses);
        single(module, android.content.Context.class, RuntimeEnvironment.getApplication());
        single(module, MessageSink.class, new MessageSink(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())));
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        DiApplication.loadModulesWithDefaults(application, Collections.singletonList(module), false, 2);
        gw3 root = container.getRootScope();
        // Resolving after the first load gives the client and manager that the menu's hand-built
        // collaborators are made from.
        ApiClient client = (ApiClient) root.c(fc3.a(ApiClient.class), null, null);
        ConnectionManager manager = (ConnectionManager) root.c(fc3.a(ConnectionManager.class), null, null);
        NavigationController navigation = new NavigationController(statuses, manager, new CollectorJsonHandler(), new DataSource(null),
                new NavigationStore(), manager, json -> { }, json -> { });
        // Registered into menu before it is loaded, so the menu definitions can receive these
        // instances.
        single(menu, NavigationController.class, navigation);
        single(menu, SurveyController.class, new SurveyController(new ConfigurationCache(), new ResourceUserRegistry(), statuses, client,
                (MessageSink) root.c(fc3.a(MessageSink.class), null, null)));
        // menu is loaded into the same application, adding its definitions to the root scope
        // already holding module's singles.
        DiApplication.loadModulesWithDefaults(application, Collections.singletonList(menu), false, 2);

        standIn("/standin/state", "{\"configuration\": {\"device\": {\"night_mode\": false}}}");
        try {
            manager.connect(navigation, new ScannedDevice("stand-in", ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL));
            Observable.wrap(statuses.connectionState).filter(pair -> pair.first == ConnectionState.CONNECTED)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            // The view model is resolved through DefinitionFactory03, so its reducers and data
            // source come from the menu definitions.
            DeviceSettingsViewModel viewModel = (DeviceSettingsViewModel) root.c(fc3.a(DeviceSettingsViewModel.class), null, null);
            // Replayed and connected at once, so each later filter also sees states emitted before
            // it subscribed.
            Observable<DeviceState2> states = Observable.wrap((ObservableSource<DeviceState2>) viewModel.states).replay().autoConnect(0);
            EventChannel2<ScanEvent> events = new EventChannel2<>();
            // IdleEvent is emitted first through ActionResult.just, then whatever the test pushes
            // into the channel.
            viewModel.process(ActionResult.merge(Arrays.asList(ActionResult.just(ScanEvent.IdleEvent.INSTANCE), events)));

            // back before any screen was opened from here: nothing to close, nothing breaks
            events.onNext(ScanEvent.ClearEvent.INSTANCE);
            // Retry loads the menu. The wait requires Idle together with both configuration and
            // device status present.
            events.onNext(ScanEvent.RetryEvent.INSTANCE);
            DeviceState2 loaded = states.filter(state -> state.status instanceof DeviceSettingsScreenStatus.Idle && state.configuration != null
                    && state.deviceStatus != null).timeout(15, TimeUnit.SECONDS).blockingFirst();
            assertFalse(loaded.configuration.device.nightMode);

            // BooleanEvent(true) sets night mode. The test waits until the state's configuration
            // shows it, then checks the receiver's own configuration.
            events.onNext(new ScanEvent.BooleanEvent(true));
            states.filter(state -> state.configuration != null && state.configuration.device.nightMode).timeout(15, TimeUnit.SECONDS).blockingFirst();
            assertTrue(standIn("/configuration/", null).contains("\"night_mode\":true"));

            // The blink reaches the receiver through the connection manager. Its state is polled
            // up to 100 times, 50 ms apart, for a find_reach entry.
            events.onNext(ScanEvent.StartEvent.INSTANCE);
            boolean blinked = false;
            for (int i = 0; i < 100 && !blinked; i++) {
                blinked = standIn("/standin/state", null).contains("\"name\":\"find_reach\"");
                Thread.sleep(50);
            }
            assertTrue(blinked);

            List<MarkerInterface2> commands = new ArrayList<>();
            // Two menu rows are clicked, and their navigation commands are taken from the
            // receivers container in click order.
            events.onNext(new ScanEvent.ResultEvent("ReachRS2", new DeviceSettingsMenuItem.WifiMenuItem(NoneOption.NONE)));
            events.onNext(new ScanEvent.ResultEvent("ReachRS2", new DeviceSettingsMenuItem.CorrectionInputMenuItem(NoneOption.NONE)));
            ((fz3) navigator.findRouter(ScannerViewModel.RECEIVERS_CONTAINER)).queue.onEvent(results -> commands.addAll(Arrays.asList(results)));
            // The Wi-Fi row opens the web page fragment with WiFiItem as its argument. The
            // correction-input row opens the IO channel list for CorrectionInput.
            ReceiverPageScreen wifi = (ReceiverPageScreen) ((NavigateToCommand) commands.get(0)).screen;
            assertEquals(ReceiverPageScreen.WEB_PAGE_FRAGMENT, wifi.fragmentClass);
            assertEquals(SettingsItem2.WiFiItem.INSTANCE, wifi.argument);
            ReceiverPageScreen input = (ReceiverPageScreen) ((NavigateToCommand) commands.get(1)).screen;
            assertEquals(SettingsDataSource.IO_CHANNEL_LIST, input.fragmentClass);
            assertEquals(com.rentevik.reachview3.entities.device.configuration.IOResourceUser.CorrectionInput.INSTANCE, input.argument);
            // Clearing the view model's disposables ends its subscriptions before the finally
            // block disconnects.
            viewModel.disposables.clear();
        } finally {
            manager.disconnect();
            standIn("/standin/state", "{\"configuration\": {\"device\": {\"night_mode\": false}}}");
        }
    }

    @Test
    public void soundsSavedThroughTheirViewModel() throws Exception {
        ErrorListViewModel navigator = new ErrorListViewModel(new RouterStoreHolder());
        DeviceStatusRepository statuses = new DeviceStatusRepository();
        // deviceContainer must run before the sounds module is loaded below, because it sets the
        // static application that module is loaded into.
        gw3 root = deviceContainer();
        ApiClient client = (ApiClient) root.c(fc3.a(ApiClient.class), null, null);
        ConnectionManager manager = (ConnectionManager) root.c(fc3.a(ConnectionManager.class), null, null);
        ModuleRegistry sounds = new ModuleRegistry(false, false);
        single(sounds, ErrorListViewModel.class, navigator);
        single(sounds, DeviceStatusRepository.class, statuses);
        single(sounds, SurveyController.class, new SurveyController(new ConfigurationCache(), new ResourceUserRegistry(), statuses, client,
                new MessageSink(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()))));
        // ReportTrigger, DeviceSettingsOwner and SoundSettingsViewModel become root singles. The
        // view model is resolved from these definitions rather than built by hand.
        Object[][] definitions = {{ReportTrigger.class, ReportTriggerFactory.INSTANCE}, {DeviceSettingsOwner.class, DeviceSettingsOwnerFactory.INSTANCE},
                {SoundSettingsViewModel.class, SoundSettingsViewModelFactory.INSTANCE}};
        for (Object[] definition : definitions) {
            CollectionSizeKt.register(sounds.definitions, new BeanDefinition<>(sounds.rootScope, ClassReference.of((Class<?>) definition[0]),
                    null, definition[1], Kind.Single, EmptyCollections.INSTANCE, sounds.createOptions(false, false), null, 128));
        }
        DiApplication.loadModulesWithDefaults(application, Collections.singletonList(sounds), false, 2);
        SoundSettingsViewModel viewModel = (SoundSettingsViewModel) root.c(fc3.a(SoundSettingsViewModel.class), null, null);
        // Replayed and connected at once, so the first wait also sees states emitted before it
        // subscribed.
        Observable<SoundSettingsState> states = Observable.wrap((ObservableSource<SoundSettingsState>) viewModel.stateStream).replay().autoConnect(0);
        EventChannel<SoundEvent> events = new EventChannel<>();
        NavigationController navigation = navigationFor(statuses, manager, new SystemReportController(statuses, manager, folder.getRoot()));
        // The receiver starts unmuted at volume 80, the same JSON that finally writes back.
        standIn("/standin/state", "{\"configuration\": {\"sound\": {\"mute\": false, \"volume\": 80}}}");
        try {
            manager.connect(navigation, new ScannedDevice("stand-in", ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL));
            Observable.wrap(statuses.connectionState).filter(pair -> pair.first == ConnectionState.CONNECTED)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            // Events are bound only after CONNECTED. Subscribed is emitted first, then the
            // channel's events.
            viewModel.bindEvents(ActionResult.merge(Arrays.asList(ActionResult.just(SoundEvent.Subscribed.INSTANCE), events)));
            // back while no screen is registered in the container: nothing to close, nothing breaks
            events.accept(SoundEvent.BackPressed.INSTANCE);
            events.accept(SoundEvent.Started.INSTANCE);
            states.filter(state -> state.screenStatus instanceof DeviceSettingsScreenStatus.Idle && state.soundsConfiguration != null)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();

            // sounds off, then the volume dragged to 60 and released
            events.accept(new SoundEvent.SoundSwitchChanged(false));
            states.filter(state -> state.screenStatus instanceof DeviceSettingsScreenStatus.Idle && state.soundsConfiguration.isMuted)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            // A second replayed subscription, taken only after the mute is confirmed, used for the
            // volume wait below.
            Observable<SoundSettingsState> afterMute = Observable.wrap((ObservableSource<SoundSettingsState>) viewModel.stateStream).replay().autoConnect(0);
            events.accept(new SoundEvent.VolumeChanged(60));
            events.accept(SoundEvent.VolumeChangeFinished.INSTANCE);
            // the release saves: Loading, then Idle with the sound section as the receiver answered the save
            Configuration.Sound saved = afterMute.skipWhile(state -> !(state.screenStatus instanceof DeviceSettingsScreenStatus.Loading
                            && state.soundsConfiguration != null && state.soundsConfiguration.volume == 60))
                    .filter(state -> state.screenStatus instanceof DeviceSettingsScreenStatus.Idle).timeout(15, TimeUnit.SECONDS).blockingFirst()
                    .soundsConfiguration;
            assertTrue(saved.isMuted);
            assertEquals(60, saved.volume);
            // Clearing the view model's disposables ends its subscriptions before the finally
            // block disconnects and restores the sound settings.
            viewModel.disposables.clear();
        } finally {
            manager.disconnect();
            standIn("/standin/state", "{\"configuration\": {\"sound\": {\"mute\": false, \"volume\": 80}}}");
        }
    }
}
