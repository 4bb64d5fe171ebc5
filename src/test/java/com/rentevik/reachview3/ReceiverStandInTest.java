/*
 * Runs the app's network and discovery code against a live receiver at ADDRESS. The first test
 * builds a small container with deviceContainer, connects through ConnectionManager, reads device
 * info, saves settings and waits for a status broadcast carrying a satellite count set beforehand.
 * The second test starts discovery and waits for a service that maps to a ScannedDevice at
 * ADDRESS. changeStandIn sets what the receiver reports, and stopKoin stops the global container
 * after each test.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.github.druk.rx2dnssd.BonjourService;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.info.DeviceInfo;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The receiver stand-in (stubs/receiver, started by .ci/run and ./start) through the app's own
 * ApiClient, ConnectionManager and discovery, joined as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiverStandInTest {
    private static final String ADDRESS = System.getProperty("receiver.address", "127.0.0.2");

    @After
    public void stopKoin() {
        // Runs after every test so that one test's container does not carry over into the next.
        GlobalContext.INSTANCE.stop();
    }

    /** The app's definitions of ApiClient (with its device Gson) and ConnectionManager in its DI container. */
    private static gw3 deviceContainer() {
        // Registers three definitions keyed by class, each with Kind.Single in the module's root
        // scope. It then sets up the root scope definition and root scope on the container by hand
        // before loading the module, and returns the container's root scope.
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

    /**
     * POSTs the JSON body to /standin/state and requires a 200 reply, so a rejected change fails
     * the test here rather than later on a wrong value.
     */
    private static void changeStandIn(String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + ADDRESS + "/standin/state").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    @Test
    public void readsInfoSavesSettingsAndGetsStatusBroadcasts() throws Exception {
        gw3 root = deviceContainer();
        ApiClient client = (ApiClient) root.c(fc3.a(ApiClient.class), null, null);
        ConnectionManager manager = (ConnectionManager) root.c(fc3.a(ConnectionManager.class), null, null);
        DeviceStatusRepository statuses = new DeviceStatusRepository();
        NavigationController controller = new NavigationController(statuses, manager, new CollectorJsonHandler(), new DataSource(null),
                new NavigationStore(), manager, json -> { }, json -> { });
        ScannedDevice device = new ScannedDevice("stand-in", ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL);
        // Sets the rover satellite count to 13 before connecting, so the loaded status broadcast
        // must carry 13; the finally block sets it back to 27.
        changeStandIn("{\"satellites\": {\"rover\": 13}}");
        try {
            manager.connect(controller, device);
            DeviceInfo info = client.api.events().blockingFirst();
            assertNotNull(info.deviceFirmwareInfo.version);
            // apiVersion can lag behind the info event, so the test polls up to 100 times at 50 ms
            // (about 5 s) before comparing it with the firmware's reported value.
            for (int i = 0; i < 100 && client.apiVersion == null; i++) {
                Thread.sleep(50);
            }
            assertEquals(info.deviceFirmwareInfo.apiVersion, client.apiVersion);

            // The saved muted sound at volume 35 comes back from the call; the full configuration
            // fetched afterwards must hold both that volume and output2 as off.
            Configuration.Sound saved = io.reactivex.Observable.wrap(client.api.saveSound(new Configuration.Sound(true, 35))).blockingFirst();
            assertTrue(saved.isMuted);
            // "off" goes out as io_type null to firmware 4.1 and newer, and comes back as "off"
            client.api.savePositionOutput(new Configuration.IOConfiguration("off", null), "output2").blockingFirst();
            Configuration.Full full = client.api.fetchFullConfiguration().blockingFirst();
            assertEquals(35, full.sound.volume);
            assertEquals("off", full.positionOutput.output2.ioType);

            // the status broadcast carries the stand-in's changed satellite count
            Loadable<DeviceStatusBroadcast> status = io.reactivex.Observable.wrap(statuses.deviceStatus)
                    .filter(value -> value instanceof LoadedValue)
                    .timeout(10, TimeUnit.SECONDS).blockingFirst();
            assertEquals(13, status.value.satellitesCountRover);
            assertNotNull(status.value.roverPosition);
        } finally {
            // Disconnects and restores the satellite count even when an assertion fails.
            manager.disconnect();
            changeStandIn("{\"satellites\": {\"rover\": 27}}");
        }
    }

    @Test
    public void discoveryFindsTheStandInWithItsAddressAndType() {
        // The controller gets a null context; startDiscovery runs before serviceEvents is filtered
        // with ServicePredicate, mapped to ScannedDevice and matched on ADDRESS, with a 15 s
        // timeout.
        DnssdController discovery = new DnssdController(null);
        new ScanEpic(discovery, null, null).startDiscovery();
        try {
            ScannedDevice found = (ScannedDevice) io.reactivex.Observable.wrap(
                            discovery.serviceEvents.filter(ServicePredicate.INSTANCE).map(BonjourToScannedDeviceMapper.INSTANCE))
                    .filter(device -> ADDRESS.equals(((ScannedDevice) device).address))
                    .timeout(15, TimeUnit.SECONDS).blockingFirst();
            assertFalse(found.name.isEmpty());
            assertEquals(DeviceType.Companion.getByType("ReachRS2"), found.deviceType);
        } finally {
            // Dismisses the pending discovery job whether or not the receiver was found in time.
            discovery.pendingJob.onDismiss();
        }
    }
}
