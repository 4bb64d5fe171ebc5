package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceScannerEvent;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.connection.DeviceConnectionError;
import com.rentevik.reachview3.entities.device.connection.DeviceConnectionStatus;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Receivers tab's view model as the app joins it, against the receiver stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerTest {
    private static final String ADDRESS = System.getProperty("receiver.address", "127.0.0.2");
    /**
     * JUnit creates a new instance for each test, so each test gets its own repository, client,
     * manager and router. scannerModule registers these same objects, which lets the test read
     * apiClient.device and the router after driving the view model.
     */
    private final DeviceStatusRepository statusRepository = new DeviceStatusRepository();
    private final ApiClient apiClient = new ApiClient(Gson::new);
    private final ConnectionManager connectionManager = new ConnectionManager(apiClient);
    private final ErrorListViewModel router = new ErrorListViewModel(new RouterStoreHolder());

    @After
    public void stop() {
        // Disconnects, clears KoinGlobal.application and stops the global container, so the next
        // test starts with no connection and no global container.
        connectionManager.disconnect();
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    /**
     * The root parts the tab needs, and AppModule's ScannerFragment block (keyed here on this
     * test: ScannerFragment waits on MainActivity).
     */
    private DiModule scannerModule() {
        // The NavigationController is built on the same statusRepository and connectionManager the
        // container hands out, with a DeviceStatusRouter over statusRepository as its last
        // argument.
        Context context = RuntimeEnvironment.getApplication();
        NavigationController navigation = new NavigationController(statusRepository, connectionManager, new CollectorJsonHandler(), new DataSource(null),
                new NavigationStore(), connectionManager, json -> { }, new DeviceStatusRouter(new Gson(), statusRepository));
        return a93.Y(false, false, new StatusOverviewTest.ModuleDeclaration() {
            @Override
            public Object p(Object registry) {
                yv3 module = (yv3) registry;
                // Entries wrapped in Given hand over objects made in this test; ScannerEventSource
                // and DeviceApiStore use the definition factory constants instead.
                StatusOverviewTest.root(module, DeviceStatusRepository.class, new StatusOverviewTest.Given(statusRepository));
                StatusOverviewTest.root(module, ApiClient.class, new StatusOverviewTest.Given(apiClient));
                StatusOverviewTest.root(module, ConnectionManager.class, new StatusOverviewTest.Given(connectionManager));
                StatusOverviewTest.root(module, NavigationController.class, new StatusOverviewTest.Given(navigation));
                StatusOverviewTest.root(module, ErrorListViewModel.class, new StatusOverviewTest.Given(router));
                StatusOverviewTest.root(module, DnssdController.class, new StatusOverviewTest.Given(new DnssdController(context)));
                StatusOverviewTest.root(module, WifiMonitor.class, new StatusOverviewTest.Given(new WifiMonitor(context)));
                StatusOverviewTest.root(module, UrlOpenerGson.class, new StatusOverviewTest.Given(new UrlOpenerGson(context)));
                StatusOverviewTest.root(module, ScannerEventSource.class, DefinitionFactory41.INSTANCE);
                StatusOverviewTest.root(module, DeviceApiStore.class, DefinitionFactory10.INSTANCE);
                StatusOverviewTest.root(module, StatusOverview.class, new StatusOverviewTest.Given(new StatusOverview(
                        (EventChannel2<Boolean>) (Object) new EventChannel2<Boolean>())));
                // The scope is qualified by ScannerTest's class, the same ClassQualifier the first
                // test passes to createScope, so ScannerViewModel and ScanEpic can only be
                // obtained from that created scope; the scope is added to the module after both
                // declarations.
                cw3 scope = new cw3(fc3.a(ScannerTest.class));
                mv3 definition = new mv3(scope, fc3.a(ScannerViewModel.class), null, ScannerViewModelDefinition.INSTANCE, ov3.Factory, a93.u(), new pv3(false, false, false, 4), null, 128);
                a93.f(module.a(), definition);
                a93.n0(definition);
                a93.f(module.a(), new mv3(scope, fc3.a(ScanEpic.class), null, DefinitionFactory04.INSTANCE, ov3.Single, a93.u(), new pv3(false, false, false, 4), null, 128));
                module.c().add(scope);
                return r83.a;
            }
        }, 3);
    }

    /** Runs the main looper (the connection's delayed states) until a state meets the condition. */
    private static DeviceScannerState await(ScannerViewModel viewModel, Predicate<DeviceScannerState> condition) throws Exception {
        // Subscribes to states and keeps only the latest one, then checks it up to 200 times. Each
        // round idles the main looper by 100 ms, running delayed connection states, and sleeps 100
        // ms of real time so network replies can arrive. That gives up to about 20 s before it
        // throws with the last state seen, and the subscription is disposed on either path.
        java.util.concurrent.atomic.AtomicReference<DeviceScannerState> latest = new java.util.concurrent.atomic.AtomicReference<>();
        io.reactivex.disposables.Disposable subscription = Observable.wrap((io.reactivex.ObservableSource<Object>) viewModel.states)
                .subscribe(state -> latest.set((DeviceScannerState) state));
        try {
            for (int i = 0; i < 200; i++) {
                DeviceScannerState state = latest.get();
                if (state != null && condition.test(state)) {
                    return state;
                }
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            throw new AssertionError("no such state; last " + latest.get());
        } finally {
            subscription.dispose();
        }
    }

    private static boolean isStandIn(ScannedDevice device) {
        // Checks for null so it can be used on states that have no current device.
        return device != null && ADDRESS.equals(device.address);
    }

    @Test
    public void findsConnectsAndDisconnectsTheReceiver() throws Exception {
        // Loads ProjectEventModule.module together with the scanner module, then creates a scope
        // named scanner with this class's qualifier so the scoped ScannerViewModel declaration can
        // be used.
        StatusOverviewTest.startContainer(ProjectEventModule.module, scannerModule());
        gw3 scope = KoinGlobal.application.koin.createScope("scanner", new ClassQualifier(fc3.a(ScannerTest.class)), null);
        ScannerViewModel viewModel = (ScannerViewModel) scope.c(fc3.a(ScannerViewModel.class), null, null);
        PublishSubject<ScannerIntent> intents = PublishSubject.create();
        // processIntents subscribes before Init is sent, because a PublishSubject does not replay
        // earlier items to later subscribers.
        viewModel.processIntents(intents);
        intents.onNext(ScannerIntent.Init.INSTANCE);

        // Waits until the device list holds the receiver at ADDRESS; its type must come out as
        // REACH_RS2.
        DeviceScannerState found = await(viewModel, state -> state.devices.stream().anyMatch(ScannerTest::isStandIn));
        ScannedDevice standIn = found.devices.stream().filter(ScannerTest::isStandIn).findFirst().get();
        assertEquals(DeviceType.REACH_RS2, standIn.deviceType);

        // a receiver that does not answer: the connect fails and its error is shown
        ScannedDevice silent = new ScannedDevice("silent", "127.0.0.3", DeviceType.REACH_RS2, null, null, 24);
        intents.onNext(new ScannerIntent.SelectDevice(silent));
        DeviceScannerState failed = await(viewModel, state -> state.errorMessage != null);
        assertEquals("silent", failed.currentDevice.name);
        assertSame(DeviceConnectionError.Refused.INSTANCE, ((DeviceConnectionStatus.Disconnected) failed.currentDevice.connectionStatus).error);

        // Selecting the found receiver must end in Connected with no leftover error from the
        // failed attempt, and apiClient must then point at ADDRESS.
        intents.onNext(new ScannerIntent.SelectDevice(standIn));
        DeviceScannerState connected = await(viewModel, state -> isStandIn(state.currentDevice)
                && state.currentDevice.connectionStatus instanceof DeviceConnectionStatus.Connected);
        assertNull(connected.errorMessage);
        assertEquals(ADDRESS, apiClient.device.address);

        // the receiver sheet's "open in browser" opens the receiver's web app
        intents.onNext(ScannerIntent.OpenInBrowser.INSTANCE);
        // Robolectric records started activities instead of launching them; the recorded intent's
        // data must be the receiver's root URL.
        android.content.Intent browser = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://" + ADDRESS + "/", browser.getDataString());

        // the receiver's updater offers a newer firmware: the settings open with it, for their update banner
        IoScreens.changeStandIn("{\"updater\": {\"available_version\": \"31.0\"}}");
        // The receiver's updater reports 31.0 until the finally block puts it back to 30.1, even
        // if an assertion fails.
        try {
            intents.onNext(ScannerIntent.OpenSettings.INSTANCE);
            java.util.List<MarkerInterface2> commands = new java.util.ArrayList<>();
            // OpenSettings is handled later on the looper, so the test polls up to 100 times for
            // the receivers container's router to appear, idling 100 ms and sleeping 50 ms each
            // round.
            for (int i = 0; i < 100 && router.findRouter(ScannerViewModel.RECEIVERS_CONTAINER) == null; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            ((fz3) router.findRouter(ScannerViewModel.RECEIVERS_CONTAINER)).queue.onEvent(results -> commands.addAll(java.util.Arrays.asList(results)));
            // The first collected command must be a NavigateToCommand to a ReceiverPageScreen. Its
            // fragment arguments carry the offered version under "available firmware version" and
            // the device under "selected device".
            android.os.Bundle arguments = ((ReceiverPageScreen) ((NavigateToCommand) commands.get(0)).screen).getFragment().getArguments();
            assertEquals("31.0", arguments.getString("available firmware version"));
            assertEquals(ADDRESS, ((ScannedDevice) arguments.getParcelable("selected device")).address);
        } finally {
            IoScreens.changeStandIn("{\"updater\": {\"available_version\": \"30.1\"}}");
        }

        // the receiver sheet's "disconnect" goes over the scanner bus
        EventChannel2<DeviceScannerEvent> bus = (EventChannel2<DeviceScannerEvent>) KoinGlobal.application.container.getRootScope()
                .c(fc3.a(EventChannel2.class), new bw3("DeviceScannerEvent"), null);
        // The bus is looked up in the root scope under the DeviceScannerEvent name; after
        // SelectedDeviceDisconnect, the view model must drop its current device and
        // apiClient.device must be null.
        bus.accept(DeviceScannerEvent.SelectedDeviceDisconnect.INSTANCE);
        await(viewModel, state -> state.currentDevice == null);
        assertNull(apiClient.device);
    }

    @Test
    public void wifiHintOpensTheSystemWifiSettings() {
        // setup takes the Host activity through its lifecycle; idling the main looper after show
        // lets the sheet's view exist before requireView.
        androidx.appcompat.app.AppCompatActivity activity = org.robolectric.Robolectric.buildActivity(StatusOverviewTest.Host.class).setup().get();
        WifiHintBottomSheetFragment hint = new WifiHintBottomSheetFragment();
        hint.show(activity.getSupportFragmentManager(), WifiHintBottomSheetFragment.class.getSimpleName());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        hint.requireView().findViewById(R.id.gotoWifiSettings).performClick();
        // The click must start an activity with the system Wi-Fi settings action, which
        // Robolectric records on the host activity.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, next.getAction());
    }

    @Test
    public void connectionStatesMoveTheCurrentReceiver() {
        ScannedDevice device = new ScannedDevice("Reach", "127.0.0.9", DeviceType.REACH_RS2, null, null, 24);
        DeviceScannerState start = new DeviceScannerState();
        // CONNECTING with a device makes that device current with a Connecting status.
        DeviceScannerState connecting = ScannerViewModel.reduce(start, new ScannerViewModel.ConnectionChanged(ConnectionState.CONNECTING, device));
        assertTrue(connecting.currentDevice.connectionStatus instanceof DeviceConnectionStatus.Connecting);
        // a lost connection keeps the receiver with its error; the next state names no device
        DeviceScannerState lost = ScannerViewModel.reduce(connecting, new ScannerViewModel.ConnectionChanged(ConnectionState.ERROR, null));
        assertSame(DeviceConnectionError.Lost.INSTANCE, ((DeviceConnectionStatus.Disconnected) lost.currentDevice.connectionStatus).error);
        assertNotNull(lost.errorMessage);
        // the receiver with its error goes into a parcel (a screen's saved arguments) and comes back
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writes the device with its Disconnected Lost status and rewinds to position 0 before
        // reading, so the same bytes are parsed back; the error must still be Lost.
        parcel.writeParcelable(lost.currentDevice, 0);
        parcel.setDataPosition(0);
        ScannedDevice restored = parcel.readParcelable(ScannedDevice.class.getClassLoader());
        assertTrue(((DeviceConnectionStatus.Disconnected) restored.connectionStatus).error instanceof DeviceConnectionError.Lost);
        parcel.recycle();
        // DISCONNECTED clears the current device, while CONNECT_ERROR with no device on a fresh
        // state returns the very same state object.
        assertNull(ScannerViewModel.reduce(lost, new ScannerViewModel.ConnectionChanged(ConnectionState.DISCONNECTED, null)).currentDevice);
        assertSame(start, ScannerViewModel.reduce(start, new ScannerViewModel.ConnectionChanged(ConnectionState.CONNECT_ERROR, null)));

        // the same receiver found again replaces its row; Wi-Fi off empties the list
        DeviceScannerState listed = ScannerViewModel.reduce(ScannerViewModel.reduce(start, new ScannerAction.DeviceFound(device)),
                new ScannerAction.DeviceFound(new ScannedDevice("Reach", "127.0.0.10", DeviceType.REACH_RS2, null, null, 24)));
        assertEquals(1, listed.devices.size());
        assertEquals("127.0.0.10", listed.devices.iterator().next().address);
        assertTrue(ScannerViewModel.reduce(listed, new ScannerAction.WifiStateChanged(false)).devices.isEmpty());

        // the connected receiver's model, for the screens that fix it while connected
        java.util.List<Loadable<DeviceType>> models = new java.util.ArrayList<>();
        // The subscription is made before both connectionState updates, so models gets one entry
        // per update: REACH_RS2 for CONNECTED with the device, then an empty value for
        // DISCONNECTED.
        new DeviceStatusStore(statusRepository).connectedDeviceType().subscribe(models::add);
        statusRepository.connectionState.b(new Pair2<>(ConnectionState.CONNECTED, device));
        statusRepository.connectionState.b(new Pair2<>(ConnectionState.DISCONNECTED, null));
        assertEquals(DeviceType.REACH_RS2, models.get(0).value);
        assertTrue(models.get(1).isEmpty());

        // a receiver without /info/ is told apart from one that did not answer
        DeviceInfoErrorMapper infoError = new DeviceInfoErrorMapper(apiClient);
        // The HttpException wraps a retrofit error Response with code 404 and an empty body.
        assertSame(DeviceInfoCheckResult.NotFound.INSTANCE, infoError.apply(new retrofit2.HttpException(
                retrofit2.Response.error(404, okhttp3.ResponseBody.create(null, "")))));
        assertSame(DeviceInfoCheckResult.Failed.INSTANCE, infoError.apply(new java.net.SocketTimeoutException()));
    }
}
