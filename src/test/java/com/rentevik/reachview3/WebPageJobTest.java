/*
 * Checks that the receiver web pages' view model turns page requests into URLs on the connected
 * receiver's address. It builds a module by hand, loads it with ProjectEventModule into a fresh
 * container, and attaches a client to a scanned device at 127.0.0.2. It then feeds the view model
 * page, scanner and close actions and checks the events it emits, in order. The API client is a
 * single, so the view model is expected to see the device attached here.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceScannerEvent;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The receiver web pages' view model as DefinitionFactory35 makes it in the app's DI container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPageJobTest {

    @After
    public void stopKoin() {
        // Stops Koin's global context after each test so the next test starts without this one's
        // definitions.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void settingsPagesAndScannerPagesLoadOnTheConnectedReceiverAndBackLeaves() {
        ModuleRegistry module = new ModuleRegistry(false, false);
        // Each row holds a type, its definition and its kind; the four singles are shared, while
        // the view model is a factory, so each lookup creates a new one.
        Object[][] definitions = {{ApiClient.class, ApiClientDefinition.INSTANCE, Kind.Single},
                {com.rentevik.reachview3.network.IOResourceConverter.class, IOResourceDefinition.INSTANCE, Kind.Single},
                {ScannerEventSource.class, DefinitionFactory41.INSTANCE, Kind.Single},
                {WebUrlSource.class, WebUrlSourceDefinition.INSTANCE, Kind.Single},
                {WebViewModel.class, DefinitionFactory35.INSTANCE, Kind.Factory}};
        for (Object[] definition : definitions) {
            // Each row becomes a bean definition bound to the module's root scope.
            CollectionSizeKt.register(module.definitions, new BeanDefinition<>(module.rootScope, ClassReference.of((Class<?>) definition[0]),
                    null, definition[1], (Kind) definition[2], EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
        }
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        // The root scope definition and root scope are set up before the modules load, so the
        // module's definitions have a root scope to resolve from.
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        DiApplication.loadModulesWithDefaults(application, Arrays.asList(ProjectEventModule.module, module), false, 2);
        gw3 root = container.getRootScope();

        ApiClient client = (ApiClient) root.c(fc3.a(ApiClient.class), null, null);
        // Every expected URL below is built on this device's address.
        client.attach(new ScannedDevice("stand-in", "127.0.0.2", DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL));
        WebViewModel viewModel = (WebViewModel) root.c(fc3.a(WebViewModel.class), null, null);
        List<Object> events = new ArrayList<>();
        // Subscribing before bind records every event the actions cause.
        viewModel.events.subscribe(events::add);
        EventRelay<WebViewAction> actions = new EventRelay<>();
        viewModel.bind(actions);

        actions.accept(new WebViewAction.OpenUrlAction(SettingsItem2.GnssItem.INSTANCE));
        actions.accept(new WebViewAction.OpenUrlAction(SettingsItem2.DeviceNameItem.INSTANCE));
        // a fragment opened without its page argument: nothing loads
        actions.accept(new WebViewAction.OpenUrlAction(null));
        // the Receivers tab asks for the firmware updater meanwhile
        ((EventChannel2<DeviceScannerEvent>) root.c(fc3.a(EventChannel2.class), new bw3("DeviceScannerEvent"), null))
                .accept(new DeviceScannerEvent.UpdateDeviceInBrowser(new SettingsItem2.UpdaterPanelItem("stand-in")));
        actions.accept(new WebViewAction.CloseAction(false));

        // Two settings pages, the updater page from the scanner event, and the close; the action
        // without a page adds nothing.
        assertEquals(4, events.size());
        assertEquals("http://127.0.0.2/rtk-settings", ((WebViewAction.LoadUrl) events.get(0)).url);
        assertEquals("http://127.0.0.2/control-panel?settings=name", ((WebViewAction.LoadUrl) events.get(1)).url);
        // Only the prefix is checked, leaving anything the updater item appends after the path
        // unchecked.
        assertTrue(((WebViewAction.LoadUrl) events.get(2)).url.startsWith("http://127.0.0.2/updater_panel"));
        assertTrue(events.get(3) instanceof WebViewAction.Close);
    }
}
