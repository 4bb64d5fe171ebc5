/*
 * Checks the LoRa settings screen for a correction output against a receiver set to 868000. Once a
 * connected ReachRS2's frequency bands load, 880.0 MHz keeps saving disabled, and a forced save
 * leaves 868000. 869.5 MHz then saves as 869500 with the air rate kept. The field's IoScreens
 * registers the LoRa definitions and is stopped after each test.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.NumberPicker;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Correction output → LoRa (job 33): a frequency outside the receiver's bands is refused, one inside is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSettingsLoraTest {
    /**
     * Each test instance builds its own app, with a module holding the LoRa singles and the view
     * model factory.
     */
    private final IoScreens app = new IoScreens(module -> {
        // the root definitions AppModuleDefinition gives LoRa
        Object[][] singles = {{LoraFrequencyStore.class, CombinedDefinition.INSTANCE}, {DeviceLoraSettings.class, DependencyFactory.INSTANCE},
                {ConnectionManager.class, ConnectionManagerDefinition.INSTANCE}};
        // Each row pairs a class with the definition that creates it, and each is registered as
        // Kind.Single.
        for (Object[] single : singles) {
            a93.f(module.a(), new BeanDefinition<>(module.b(), fc3.a((Class<?>) single[0]), null, single[1],
                    Kind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
        }
        BeanDefinition<?> viewModel = new BeanDefinition<>(module.b(), fc3.a(LoraViewModel.class), null, LoraViewModelFactory.INSTANCE,
                Kind.Factory, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128);
        a93.f(module.a(), viewModel);
        a93.n0(viewModel);
    });

    @After
    public void stop() {
        app.stop();
    }

    /**
     * NumberPicker.setValue does not call the value-change listener, so the listener is fetched
     * through the Robolectric shadow and called with the old and new values, as a user's scroll
     * would.
     */
    private static void pick(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void aFrequencyOutsideTheReceiversBandsIsRefusedAndOneInsideIsSaved() throws Exception {
        IoScreens.changeStandIn("{\"configuration\":{\"base_mode\":{\"output\":{\"io_type\":\"lora\","
                + "\"settings\":{\"lora\":{\"air_rate\":9.11,\"frequency\":868000,\"output_power\":20}}}}}}");
        app.connect();
        // This is the same LoraFrequencyStore single the screen reads, fetched from the root scope
        // so the test can see when its bands are in.
        LoraFrequencyStore bands = (LoraFrequencyStore) KoinGlobal.application.koin.getRootScope().c(fc3.a(LoraFrequencyStore.class), null, null);
        app.statuses.connectionState.onNext(new Pair2<>(ConnectionState.CONNECTED,
                new ScannedDevice("stand-in", IoScreens.ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL)));
        IoScreens.waitFor(() -> bands.loraFrequencies.hasRecord());

        DeviceSettingsLoraFragment lora = app.show((DeviceSettingsLoraFragment) new LoRaSettingsPageFactory(IOResourceUser.CorrectionOutput.INSTANCE,
                new Configuration.LoRa(9.11, 868000, 20L)).getFragment());
        DeviceSettingsLoraBinding form = lora.getViewBinding();
        // The hint showing 902.0 means the bands have reached the form, so the range checks below
        // use them.
        IoScreens.waitFor(() -> form.frequencyIntervalsHint.getText().toString().contains("902.0"));

        // 880.0 MHz lies between the receiver's bands (863-870 and 902-928 MHz)
        pick(form.frequencyPickerFirst, 880);
        // the first picker alone already counts, with the second one's stored tenths
        IoScreens.waitFor(() -> form.frequencyValue.getText().toString().startsWith("880.0"));
        assertFalse(form.saveAction.isEnabled());
        pick(form.frequencyPickerSecond, 0);
        IoScreens.waitFor(() -> form.frequencyValue.getText().toString().startsWith("880.0"));
        assertFalse(form.saveAction.isEnabled());
        // Measuring and laying out the list gives it child views, which getChildAt needs when no
        // window draws them.
        form.airDataRates.measure(0, 0);
        form.airDataRates.layout(0, 0, 1000, 2000);
        form.airDataRates.getChildAt(4).performClick();
        // performClick calls the click listener even on a disabled button; the refusal shows as a
        // snackbar and the stored frequency stays 868000.
        form.saveAction.performClick();
        IoScreens.waitFor(() -> lora.snackbar != null);
        assertEquals(868000, app.receiverConfiguration().baseMode.output.settings.lora.frequency);

        // 869 in the first picker and 5 tenths in the second make 869.5 MHz, inside the 863-870
        // band, which is stored as 869500.
        pick(form.frequencyPickerFirst, 869);
        pick(form.frequencyPickerSecond, 5);
        IoScreens.waitFor(() -> form.saveAction.isEnabled());
        form.saveAction.performClick();
        IoScreens.waitFor(() -> app.receiverConfiguration().baseMode.output.settings.lora.frequency == 869500);
        assertEquals(9.11, app.receiverConfiguration().baseMode.output.settings.lora.airRate, 1e-9);
        // Saving is complete once a DefaultEmptyListener command reaches the main commands.
        IoScreens.waitFor(() -> app.mainCommands.stream().anyMatch(command -> command instanceof DefaultEmptyListener));
    }
}
