/*
 * Two tests run the serial settings screen. In the first, the receiver's correction output holds
 * UART and a DeviceServiceCoordinator with a PortConflictChecker watches the registry. Position
 * output 1 is refused that port, then saved on USB-OTG at 115200; after a detach and attach, only
 * the rebuilt view's fields feed state changes. In the second, correction input on NTRIP is
 * switched to serial from its seven-channel list, whose tap navigates to the serial screen, and
 * saved as USB-OTG at 38400.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Position streaming 1 → Serial (job 30): the port conflict check and the save; Correction input →
 * Serial from its channel list on the receiver stand-in as it starts; against the receiver stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSettingsSerialTest {
    /**
     * Registers factories for the serial and channel-list view models and a single for the
     * channel-list provider.
     */
    private final IoScreens app = new IoScreens(module -> {
        BeanDefinition<?> viewModel = new BeanDefinition<>(module.b(), fc3.a(SerialSettingsViewModel.class), null, SerialSettingsViewModelFactory.INSTANCE,
                Kind.Factory, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128);
        a93.f(module.a(), viewModel);
        a93.n0(viewModel);
        BeanDefinition<?> channels = new BeanDefinition<>(module.b(), fc3.a(IOChannelListViewModel.class), null, IOChannelListViewModelFactory.INSTANCE,
                Kind.Factory, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128);
        a93.f(module.a(), channels);
        a93.n0(channels);
        a93.f(module.a(), new BeanDefinition<>(module.b(), fc3.a(IOChannelListProvider.class), null, IOChannelListProviderDefinition.INSTANCE,
                Kind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
    });

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Measuring and laying out the list gives it child views without a window; getChildAt counts
     * the rows laid out within 1000 by 2000 pixels, from the top.
     */
    private static void tapRow(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
    }

    @Test
    public void aPortTheCorrectionOutputHoldsIsRefusedAndAFreeOneIsSaved() throws Exception {
        // the receiver's correction output streams on UART; the coordinator registers it once the configuration is loaded
        IoScreens.changeStandIn("{\"configuration\":{\"position_output\":{\"output1\":{\"io_type\":\"off\"}},"
                + "\"base_mode\":{\"output\":{\"io_type\":\"serial\",\"settings\":{\"serial\":{\"device\":\"UART\",\"baud_rate\":38400}}}}}}");
        // Built before connect(), so it is in place when the configuration arrives; the instance
        // itself is not kept.
        new DeviceServiceCoordinator(app.controller, app.statuses, new PortConflictChecker(app.context, app.registry));
        app.connect();
        DeviceSettingsSerialFragment serial = app.show((DeviceSettingsSerialFragment) new DeviceConfigFragmentProvider("ReachRS2", "4.5",
                new Configuration.Serial(115200, "USB-to-PC", "NMEA"), IOResourceUser.PositionOutput1.INSTANCE).getFragment());
        // stopped and started again, as when the app goes to the background and back
        serial.getParentFragmentManager().beginTransaction().detach(serial).commitNow();
        // commitNow runs each transaction at once, so the view is rebuilt before its binding is
        // read below.
        serial.getParentFragmentManager().beginTransaction().attach(serial).commitNow();
        FragmentDeviceSettingsSerialBinding form = serial.getBinding();

        // Row 0 is the port the correction output holds, so the view model's state gets the
        // conflict message and save turns off.
        tapRow(form.portList, 0);
        IoScreens.waitFor(() -> ((SerialSettingsState) serial.getViewModel().states.blockingFirst()).conflict != null);
        assertEquals("This port is already used for correction output", ((SerialSettingsState) serial.getViewModel().states.blockingFirst()).conflict);
        IoScreens.waitFor(() -> !form.actionSave.isEnabled());

        // Row 1 is free; the save below stores it as USB-OTG.
        tapRow(form.portList, 1);
        IoScreens.waitFor(() -> form.actionSave.isEnabled());
        form.actionSave.performClick();
        IoScreens.waitFor(() -> "serial".equals(app.receiverConfiguration().positionOutput.output1.ioType)
                && "USB-OTG".equals(app.receiverConfiguration().positionOutput.output1.settings.serial.device));
        // The baud rate was never edited, so it is the 115200 the screen was opened with.
        assertEquals(115200, app.receiverConfiguration().positionOutput.output1.settings.serial.baudRate);
        IoScreens.waitFor(() -> app.mainCommands.stream().anyMatch(command -> command instanceof DefaultEmptyListener));
        // Moving output 1 to USB-OTG leaves the correction output registered on UART.
        assertTrue(app.registry.serialUsers.get(com.rentevik.reachview3.entities.device.configuration.SerialPort.UART).contains(IOResourceUser.CorrectionOutput.INSTANCE));

        // the fields of the view shown before the restart send no more states
        java.util.List<SerialSettingsAction.StateChanged> sent = new java.util.ArrayList<>();
        serial.stateRelay.subscribe(action -> sent.add((SerialSettingsAction.StateChanged) action));
        form.baudRate.setText("57600");
        tapRow(form.portList, 1);
        // The list must be non-empty, which proves the tap sent states, and each state must carry
        // 57600 from the current view's field.
        assertTrue(!sent.isEmpty() && sent.stream().allMatch(state -> "57600".equals(state.baudRate)));
    }

    @Test
    public void correctionInputIsSetToSerialFromItsChannelList() throws Exception {
        // the input on NTRIP, its other channels' settings as the stand-in keeps them
        IoScreens.changeStandIn("{\"configuration\":{\"correction_input\":{\"base_corrections\":{\"io_type\":\"ntripcli\"}}}}");
        // Only the connection state is pushed here; connect() is not called in this test.
        app.statuses.connectionState.onNext(new Pair2<>(ConnectionState.CONNECTED, app.client.device));
        IOChannelListInputFragment list = app.show((IOChannelListInputFragment) new IoUserFragmentFactory(IOResourceUser.CorrectionInput.INSTANCE).getFragment());
        RecyclerView channels = list.getBinding().channels;
        // Seven rows mean the channel list is loaded before a row is tapped.
        IoScreens.waitFor(() -> channels.getAdapter().getItemCount() == 7);
        tapRow(channels, 1);
        IoScreens.waitFor(() -> !app.mainCommands.isEmpty());

        // The first main command must be a NavigateToCommand whose screen is a FragmentProvider;
        // its fragment is the serial screen shown next.
        DeviceSettingsSerialFragment serial = app.show((DeviceSettingsSerialFragment) ((FragmentProvider) ((NavigateToCommand) app.mainCommands.get(0)).screen).getFragment());
        FragmentDeviceSettingsSerialBinding form = serial.getBinding();
        assertEquals("Serial", form.title.getText().toString());
        // Three ports are offered, and row 1 is the one saved as USB-OTG.
        assertEquals(3, form.portList.getAdapter().getItemCount());
        tapRow(form.portList, 1);
        form.baudRate.setText("38400");
        form.actionSave.performClick();
        IoScreens.waitFor(() -> "serial".equals(app.receiverConfiguration().correctionInput.baseCorrections.ioType));
        Configuration.Serial saved = app.receiverConfiguration().correctionInput.baseCorrections.settings.serial;
        assertEquals("USB-OTG", saved.device);
        assertEquals(38400, saved.baudRate);
    }
}
