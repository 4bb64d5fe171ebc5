/*
 * Shows the TCP server screen for position output 2, opened with no address, port 9000 and NMEA.
 * Port 0 raises the range error and disables save, while 9001 enables it and is saved on the
 * receiver as a tcpsvr output that keeps NMEA. No connect() is made first.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Position streaming 2 → TCP server (job 31): port 0 is refused, a port in 1-65535 is saved on the receiver stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSettingsTcpTest {
    /**
     * Registers only the TCP view model factory.
     */
    private final IoScreens app = new IoScreens(module -> {
        BeanDefinition<?> viewModel = new BeanDefinition<>(module.b(), fc3.a(DeviceSettingsTcpViewModel.class), null, DeviceSettingsTcpViewModelFactory.INSTANCE,
                Kind.Factory, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128);
        a93.f(module.a(), viewModel);
        a93.n0(viewModel);
    });

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void portZeroIsRefusedAndAPortInRangeIsSaved() throws Exception {
        IoScreens.changeStandIn("{\"configuration\":{\"position_output\":{\"output2\":{\"io_type\":\"off\"}}}}");
        DeviceSettingsTcpFragment tcp = app.show((DeviceSettingsTcpFragment) new TcpScreen("tcpsvr",
                new Configuration.TCP(null, 9000, "NMEA"), IOResourceUser.PositionOutput2.INSTANCE).getFragment());
        FragmentDeviceSettingsTcpBinding form = tcp.getBinding();
        // The null address given to the screen shows as localhost.
        assertEquals("localhost", form.addressInput.getText().toString());

        // 0 is below the 1-65535 range, so the layout shows its error and save turns off.
        form.portInput.setText("0");
        IoScreens.waitFor(() -> form.portInputLayout.isErrorEnabled());
        assertEquals("Port must be from 1 to 65535", String.valueOf(form.portInputLayout.getError()));
        IoScreens.waitFor(() -> !form.actionSave.isEnabled());

        form.portInput.setText("9001");
        IoScreens.waitFor(() -> form.actionSave.isEnabled());
        form.actionSave.performClick();
        IoScreens.waitFor(() -> "tcpsvr".equals(app.receiverConfiguration().positionOutput.output2.ioType)
                && app.receiverConfiguration().positionOutput.output2.settings.tcpServer.port == 9001);
        // The format was never edited, so it is the NMEA the screen was opened with.
        assertEquals("NMEA", app.receiverConfiguration().positionOutput.output2.settings.tcpServer.format);
        // Waits until a DefaultEmptyListener command reaches the main commands after the save.
        IoScreens.waitFor(() -> app.mainCommands.stream().anyMatch(command -> command instanceof DefaultEmptyListener));
    }
}
