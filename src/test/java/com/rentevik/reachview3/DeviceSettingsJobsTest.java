package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.junit.After;
import org.junit.Test;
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
    private static final String ADDRESS = System.getProperty("receiver.address", "127.0.0.2");

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** ApiClient (with the device Gson) and ConnectionManager from the app's definitions, in its DI container. */
    private static gw3 deviceContainer() {
        ModuleRegistry module = new ModuleRegistry(false, false);
        Object[][] definitions = {{ApiClient.class, ApiClientDefinition.INSTANCE},
                {com.rentevik.reachview3.network.IOResourceConverter.class, IOResourceDefinition.INSTANCE},
                {ConnectionManager.class, ConnectionManagerDefinition.INSTANCE}};
        for (Object[] definition : definitions) {
            CollectionSizeKt.register(module.definitions, new BeanDefinition<>(module.rootScope, ClassReference.of((Class<?>) definition[0]),
                    null, definition[1], Kind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
        }
        DiApplication application = new DiApplication();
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
        if (postJson != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postJson.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } finally {
            connection.disconnect();
        }
    }

    private static List<SettingsEvent2> run(SettingsReducer reducer, DeviceState2 state, SettingsEvent2 action) {
        ObservableSource<? extends SettingsEvent2> result = reducer.reduce(state, state, action);
        return Observable.wrap((ObservableSource<SettingsEvent2>) result).timeout(15, TimeUnit.SECONDS).toList().blockingGet();
    }

    private static <T> T first(List<SettingsEvent2> events, Class<T> type) {
        for (SettingsEvent2 event : events) {
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + events);
    }

    @Test
    public void menuReadsTheReceiverSavesNightModeAndMakesItBlink() throws Exception {
        gw3 root = deviceContainer();
        ApiClient client = (ApiClient) root.c(fc3.a(ApiClient.class), null, null);
        ConnectionManager manager = (ConnectionManager) root.c(fc3.a(ConnectionManager.class), null, null);
        DeviceStatusRepository statuses = new DeviceStatusRepository();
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

        standIn("/standin/state", "{\"configuration\": {\"device\": {\"night_mode\": false}}}");
        try {
            manager.connect(navigation, device);
            Observable.wrap(statuses.connectionState).filter(pair -> pair.first == ConnectionState.CONNECTED)
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            SettingsReducer reducer = new SettingsReducer(new DeviceSettingsOwner(statuses, surveyController), client, navigation);

            List<SettingsEvent2> loaded = run(reducer, initial, SettingsEvent2.Load.INSTANCE);
            assertTrue(first(loaded, SettingsEvent2.StatusChanged.class).status instanceof DeviceSettingsScreenStatus.Idle);
            Configuration.Full full = first(loaded, SettingsEvent2.ConfigurationLoaded.class).configuration;
            assertFalse(full.device.nightMode);
            SettingsEvent2.StatusUpdate statusUpdate = first(loaded, SettingsEvent2.StatusUpdate.class);
            assertEquals("survey-net", statusUpdate.status.wifiStatus.networkName.name);
            assertTrue(statusUpdate.status.bluetoothStatus.isEnabled);

            // night mode on: saved to the receiver, then the menu reads it again
            DeviceState2 idle = new DeviceState2(DeviceSettingsScreenStatus.Idle.INSTANCE, statusUpdate.status, full);
            List<SettingsEvent2> saved = run(reducer, idle, new SettingsEvent2.NightModeToggled(true));
            assertEquals(Collections.singletonList(SettingsEvent2.Load.INSTANCE), saved);
            assertTrue(first(run(reducer, idle, SettingsEvent2.Load.INSTANCE), SettingsEvent2.ConfigurationLoaded.class).configuration.device.nightMode);

            // the bulb: the receiver gets the find_reach action over the live channel
            assertEquals(null, reducer.reduce(idle, idle, SettingsEvent2.BlinkClicked.INSTANCE));
            boolean blinked = false;
            for (int i = 0; i < 100 && !blinked; i++) {
                blinked = standIn("/standin/state", null).contains("\"name\":\"find_reach\"");
                Thread.sleep(50);
            }
            assertTrue(blinked);
        } finally {
            manager.disconnect();
            standIn("/standin/state", "{\"configuration\": {\"device\": {\"night_mode\": false}}}");
        }
    }

    @Test
    public void menuClicksGoToAnalyticsUnderTheirTitles() {
        SettingsTitleReducer titles = new SettingsTitleReducer(new MessageSink(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())));
        DeviceState2 state = new DeviceState2(DeviceSettingsScreenStatus.Idle.INSTANCE, null, null);
        ShadowLog.clear();
        titles.reduce(state, state, new SettingsEvent2.SectionClicked(new DeviceSettingsMenuItem.WifiMenuItem(NoneOption.NONE), "ReachRS2", null));
        titles.reduce(state, state, new SettingsEvent2.SectionClicked(new DeviceSettingsMenuItem.CorrectionInputMenuItem(NoneOption.NONE), null, null));
        titles.reduce(state, state, SettingsEvent2.BlinkClicked.INSTANCE);
        // a result, not a click: nothing is logged
        titles.reduce(state, state, new SettingsEvent2.StatusChanged(DeviceSettingsScreenStatus.Idle.INSTANCE));

        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("FirebaseAnalytics");
        assertEquals(3, logged.size());
        assertTrue(logged.get(0).msg.contains("name=Wi-Fi (WebView)"));
        assertTrue(logged.get(1).msg.contains("name=Correction input"));
        assertTrue(logged.get(2).msg.contains("name=Blink button"));
    }
}
