/*
 * Drives the NTRIP server wizard end to end under Robolectric. The receiver configuration starts
 * with its output off, the wizard fragment is shown, and the test waits until its settings have
 * loaded. A save with an empty mountpoint must show a Required error and leave the output off. A
 * save made after the view model's form holds the typed mountpoint must switch the output to
 * ntripsvr with that mountpoint and port. The IoScreens instance is built per test instance and
 * stopped after each test.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Correction output → NTRIP server (job 35), through its fragment and view model, against the receiver stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NtripServerWizardTest {
    /**
     * Registers the wizard fragment with the factories for its view model, effects and interactor,
     * so the fragment shown below is built from exactly these three.
     */
    private final IoScreens app = new IoScreens(module -> IoScreens.register(module, NtripServerWizardFragment.class, new Object[][]{
            {NtripServerViewModel.class, NtripServerViewModelFactory.INSTANCE},
            {NtripServerEffects.class, NtripServerEffectsFactory.INSTANCE},
            {NtripServerInteractor.class, NtripServerInteractorFactory.INSTANCE}}));

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void anEmptyMountpointIsRefusedAndTheServerIsSavedOnceItHasOne() throws Exception {
        // The output starts off with no settings, so the later check for off proves that the
        // refused save wrote nothing to the receiver.
        IoScreens.changeStandIn("{\"configuration\":{\"base_mode\":{\"output\":{\"io_type\":\"off\",\"settings\":null}}}}");
        app.connect();
        NtripServerWizardFragment wizard = app.show((NtripServerWizardFragment) new NtripServerWizardFragmentFactory().getFragment());
        FragmentNtripServerWizardBinding form = wizard.getBinding();
        // the receiver's settings (none) have been read
        IoScreens.waitFor(() -> ((NtripServerWizardState) wizard.getViewModel().states.blockingFirst()).status
                instanceof com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus.Idle);
        form.addressInput.setText("caster.example.org");
        form.portInput.setText("2101");
        form.passwordInput.setText("secret");
        form.mountpointInput.setText("");

        form.actionSave.performClick();
        IoScreens.waitFor(() -> form.mountpointInputLayout.isErrorEnabled());
        assertEquals("Required", String.valueOf(form.mountpointInputLayout.getError()));
        assertEquals("off", app.receiverConfiguration().baseMode.output.ioType);

        // Waiting until the view model's state holds MOUNT1 keeps the second click from saving a
        // form that has not yet taken the new text.
        form.mountpointInput.setText("MOUNT1");
        IoScreens.waitFor(() -> {
            NtripServerWizardState state = (NtripServerWizardState) wizard.getViewModel().states.blockingFirst();
            return state.form != null && "MOUNT1".equals(state.form.mountpoint);
        });
        form.actionSave.performClick();
        // The output type becomes ntripsvr only once the save reaches the receiver configuration,
        // so this wait also covers the settings read on the next lines.
        IoScreens.waitFor(() -> "ntripsvr".equals(app.receiverConfiguration().baseMode.output.ioType));
        Configuration.NTRIPServer saved = app.receiverConfiguration().baseMode.output.settings.ntripServer;
        assertEquals("MOUNT1", saved.mountPoint);
        assertEquals(2101, saved.port);
        // the saved wizard closes itself in the receiver settings' container
        IoScreens.waitFor(() -> app.mainCommands.stream().anyMatch(command -> command instanceof DefaultEmptyListener));
        // After the accepted save the mountpoint error is switched off again, so it does not
        // linger from the refused attempt.
        assertFalse(form.mountpointInputLayout.isErrorEnabled());
    }
}
