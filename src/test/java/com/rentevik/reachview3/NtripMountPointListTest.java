/*
 * A test for the mountpoint list of the profile wizard. It connects a ConnectionManager to the
 * receiver at IoScreens.ADDRESS and registers the controller, the loader and the selection bus in
 * the screen module. It then shows NtripMountPointListFragment twice: first with port 0, which
 * must fail, and then with port 2101, which must list the caster's source table. Search narrows
 * the list, and a tap on a row publishes the chosen id on the bus.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.google.gson.Gson;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Profile wizard → mountpoint row (job 41): the caster's list through the receiver stand-in, with search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NtripMountPointListTest {
    /**
     * The bus that both the loader and the test share. A picked row's mountpoint id arrives here.
     */
    private final ActionBus<String> selected = new ActionBus<>();
    private final MountpointListLoader loader = new MountpointListLoader(selected, new Gson());
    private ConnectionManager manager;
    private NavigationController controller;
    private final IoScreens app = new IoScreens(module -> {
        manager = new ConnectionManager(new ApiClient(Gson::new));
        controller = new NavigationController(new DeviceStatusRepository(), manager, new CollectorJsonHandler(), new DataSource(null),
                new NavigationStore(), manager, new ReportCallbacks(null, loader, json -> { }), json -> { });
        IoScreens.single(module, NavigationController.class, null, controller);
        IoScreens.single(module, MountpointSource.class, null, loader);
        IoScreens.single(module, ActionBus.class, "EventBusSelectMountPoint", selected);
        IoScreens.register(module, NtripMountPointListFragment.class, new Object[][]{
                {MountpointViewModel.class, MountPointViewModelFactory.instance},
                {MountPointErrorHandler.class, MountPointErrorHandlerFactory.instance},
                {MountPointEffectHandler.class, MountPointEffectHandlerFactory.instance}});
    });

    @After
    public void stop() {
        // The receiver connection is closed before the screen container is stopped.
        manager.disconnect();
        app.stop();
    }

    @Test
    public void aBadPortFailsAndTheCastersListNarrowsBySearchAndIsPicked() throws Exception {
        IoScreens.changeStandIn("{\"sourcetable\":\"STR;MOUNT1;Tallinn;RTCM 3.2;;;;;EST;59.43;24.75\\n"
                + "STR;MOUNT2;Tartu;RTCM 3.2;;;;;EST;58.38;26.72\\nSTR;RAW;Parnu;RAW;;;;;EST;58.38;24.50\"}");
        // The source table in the configured answer has three STR rows: MOUNT1 (Tallinn), MOUNT2
        // (Tartu) and RAW (Parnu).
        manager.connect(controller, new ScannedDevice("stand-in", IoScreens.ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL));
        // The test waits for the controller's logger as the sign that the connection is up, then
        // gives the connection half a second more before a screen asks for the list.
        IoScreens.waitFor(() -> controller.getLogger() != null);
        Thread.sleep(500);

        // Port 0 leaves the list in the Failed state with its try-again button visible.
        NtripMountPointListFragment failed = app.show((NtripMountPointListFragment) new NtripFragmentProvider("caster.example.org", 0).getFragment());
        IoScreens.waitFor(() -> failed.state instanceof MountpointListState.Failed);
        assertEquals(View.VISIBLE, failed.getBinding().tryAgain.getVisibility());

        NtripMountPointListFragment list = app.show((NtripMountPointListFragment) new NtripFragmentProvider("caster.example.org", 2101).getFragment());
        // All three rows of the source table are shown, the RAW row among them.
        IoScreens.waitFor(() -> list.mountpointAdapter.getItemCount() == 3);
        // The search "tart" matches only the Tartu row, so one item is left, MOUNT2.
        list.getBinding().mountpointInput.setText("tart");
        IoScreens.waitFor(() -> list.mountpointAdapter.getItemCount() == 1);
        assertEquals("MOUNT2", list.mountpointAdapter.shown.get(0).id);

        // The RecyclerView is measured and laid out so that it creates its row views; without
        // this, getChildAt(0) has no view to click.
        list.getBinding().mountpointList.measure(0, 0);
        list.getBinding().mountpointList.layout(0, 0, 1000, 1000);
        list.getBinding().mountpointList.getChildAt(0).performClick();
        IoScreens.waitFor(() -> "MOUNT2".equals(selected.getValue()));
        IoScreens.waitFor(() -> app.profileCommands.stream().anyMatch(command -> command instanceof DefaultEmptyListener));
    }
}
