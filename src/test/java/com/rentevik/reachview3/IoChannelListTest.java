/*
 * Drives the correction-input channel list end to end: the receiver service at ADDRESS is given a
 * configuration, a connection event makes the app read it, and the test then clicks rows and reads
 * the configuration back from the receiver to see what was saved. The first test runs the
 * fragment, view model and provider together against that receiver. It also follows the NTRIP row
 * into the profile list, whose single Realm profile is prepared before each test. The second test
 * calls the provider directly on a parsed configuration to check the channel list, formats and
 * LoRa conflicts that each IO user gets.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.Gson;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;
import com.rentevik.reachview3.entities.device.configuration.IOType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Device settings → Correction input (jobs 29, 34): the IO channel list through its fragment and view
 * model as AppModuleDefinition joins them, against the receiver stand-in: the active channel shows,
 * LoRa held by the correction output can't be picked, "Off" saves the input as off, the NTRIP client
 * opens the profile list whose pick becomes the receiver's NTRIP client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IoChannelListTest {
    private final IoScreens app = new IoScreens(module -> {
        // The list's view model is a factory bean, so each lookup builds a new one, while the
        // provider below is a single shared by every lookup.
        BeanDefinition<?> viewModel = new BeanDefinition<>(module.b(), fc3.a(IOChannelListViewModel.class), null, IOChannelListViewModelFactory.INSTANCE,
                Kind.Factory, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128);
        a93.f(module.a(), viewModel);
        a93.n0(viewModel);
        a93.f(module.a(), new BeanDefinition<>(module.b(), fc3.a(IOChannelListProvider.class), null, IOChannelListProviderDefinition.INSTANCE,
                Kind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
        // The same bus name is bound under two lookup types, each with its own bus instance, so a
        // lookup by either type finds a bean.
        IoScreens.single(module, n53.class, "EventBusNTRIPApplyChangesFailed", new ActionBus<String>());
        IoScreens.single(module, ActionBus.class, "EventBusNTRIPApplyChangesFailed", new ActionBus<String>());
        // The first pair becomes the profile list scope's factory-kind definition and the rest
        // become singles, following the order rule in IoScreens.register.
        IoScreens.register(module, NtripProfileListFragment.class, new Object[][]{
                {NtripProfileListViewModel.class, NtripViewModelFactory.instance},
                {NtripErrorHandler.class, NtripErrorHandlerFactory.instance},
                {NtripEffectHandler.class, NtripEffectHandlerFactory.instance},
                {NtripReducer.class, NtripReducerFactory.instance}});
    });

    /**
     * Finishing the activity and clearing the global container lets the next test's IoScreens
     * start its own container.
     */
    @After
    public void stop() {
        app.stop();
    }

    @Before
    public void oneSavedProfile() {
        // The migration and schema version 5 must match what the app's Realm code expects, or
        // opening the default instance fails on an older file.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().migration(new RealmSchemaMigration()).schemaVersion(5).build());
        // Profiles left by earlier runs are deleted first, so exactly one profile exists and the
        // wait for one list item later can pass.
        for (NTRIPProfile saved : Realm.getDefaultInstance().where(NTRIPProfile.class).findAll()) {
            NtripProfileRepository.INSTANCE.deleteById(saved.getId());
        }
        Realm realm = Realm.getDefaultInstance();
        // The mount point "OFFICE" saved here is the value the test later expects in the
        // receiver's NTRIP client settings.
        realm.executeTransaction(new NtripProfileSaveTransaction(realm, new NTRIPProfile(null, "office", "caster.example.org", 2101, "rover",
                "secret", "OFFICE", true, "RTCM3", new Date(1000), false, 1, null)));
    }

    /**
     * Measuring and laying out the list before reading a child makes RecyclerView create its row
     * views. Child index equals adapter position only while the list is unscrolled and every row
     * fits in the 3000 px height.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(position);
    }

    /**
     * A row counts as chosen when its channelEnabled radio button is checked.
     */
    private static boolean checked(RecyclerView list, int position) {
        return ((RadioButton) row(list, position).findViewById(R.id.channelEnabled)).isChecked();
    }

    @Test
    public void channelsShowTheReceiversInputOffIsSavedAndNtripTakesAProfile() throws Exception {
        // Correction input starts on a TCP client using RTCM3, so row 2 is checked and shows that
        // format, and the base output on LoRa makes the LoRa row conflict.
        IoScreens.changeStandIn("{\"configuration\":{\"correction_input\":{\"base_corrections\":{\"io_type\":\"tcpcli\",\"settings\":"
                + "{\"tcpcli\":{\"address\":\"127.0.0.1\",\"port\":9000,\"format\":\"RTCM3\"}}}},"
                + "\"base_mode\":{\"output\":{\"io_type\":\"lora\"}}}}");
        // the receiver connects: the app reads its configuration
        app.statuses.connectionState.onNext(new Pair2<>(ConnectionState.CONNECTED,
                new ScannedDevice("stand-in", IoScreens.ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL)));
        // The factory for the CorrectionInput user yields the input fragment, which is then
        // attached to a fresh activity.
        IOChannelListInputFragment screen = app.show((IOChannelListInputFragment) new IoUserFragmentFactory(IOResourceUser.CorrectionInput.INSTANCE).getFragment());
        RecyclerView channels = screen.getBinding().channels;
        // Off, serial, TCP client, TCP server, Bluetooth, LoRa, NTRIP
        IoScreens.waitFor(() -> channels.getAdapter().getItemCount() == 7 && checked(channels, 2));
        assertEquals("Correction input", screen.getBinding().title.getText().toString());
        // The status line of the active channel shows the format from its settings, here RTCM3.
        assertEquals("RTCM3", ((TextView) row(channels, 2).findViewById(R.id.channelStatus)).getText().toString());

        // LoRa streams the base's corrections: its row says so and a tap opens nothing
        View lora = row(channels, 5);
        assertEquals("LoRa is already used for correction output", ((TextView) lora.findViewById(R.id.channelCorrectionsStatus)).getText().toString());
        // After a tap on the conflicting LoRa row and an idle looper, the main container must
        // still have no navigation command.
        lora.performClick();
        IoScreens.idle();
        assertTrue(app.mainCommands.isEmpty());

        // Choosing Off is checked on the receiver itself: the saved io_type is read back, not the
        // screen's state.
        row(channels, 0).performClick();
        IoScreens.waitFor(() -> "off".equals(app.receiverConfiguration().correctionInput.baseCorrections.ioType));
        // Once the save succeeds the radio selection moves from the TCP client row to Off.
        IoScreens.waitFor(() -> checked(channels, 0) && !checked(channels, 2));

        // The NTRIP row saves nothing directly; it pushes a navigation command to the main
        // container, whose screen is the profile list factory.
        row(channels, 6).performClick();
        IoScreens.waitFor(() -> !app.mainCommands.isEmpty());
        NtripProfileListFactory profiles = (NtripProfileListFactory) ((NavigateToCommand) app.mainCommands.get(0)).screen;
        NtripProfileListFragment list = app.show((NtripProfileListFragment) profiles.getFragment());
        // When opened from the channel list, the profile list is in select mode, so a tap picks a
        // profile instead of editing it.
        assertTrue(list.isSelectMode);
        IoScreens.waitFor(() -> list.adapter.getItemCount() == 1);
        row(list.getViewBinding().ntripProfileList, 0).performClick();
        // Picking the profile stores an NTRIP client input on the receiver with that profile's
        // mount point and a non-empty caster address.
        IoScreens.waitFor(() -> "ntripcli".equals(app.receiverConfiguration().correctionInput.baseCorrections.ioType));
        assertEquals("OFFICE", app.receiverConfiguration().correctionInput.baseCorrections.settings.ntripClient.mountPoint);
        assertFalse(app.receiverConfiguration().correctionInput.baseCorrections.settings.ntripClient.address.isEmpty());
    }

    /** Which channels each IO user lists, and LoRa held by the other correction user. */
    @Test
    public void eachUserListsItsChannelsAndLoraBelongsToOneCorrectionUser() {
        // Correction input on LoRa, base output on a TCP server at port 9000 with RTCM3, and
        // position output 1 off.
        Configuration.Full full = new Gson().fromJson("{\"correction_input\":{\"base_corrections\":{\"io_type\":\"lora\"}},"
                + "\"base_mode\":{\"output\":{\"io_type\":\"tcpsvr\",\"settings\":{\"tcpsvr\":{\"port\":9000,\"format\":\"RTCM3\"}}}},"
                + "\"position_output\":{\"output1\":{\"io_type\":\"off\"}}}", Configuration.Full.class);
        IOChannelListProvider provider = new IOChannelListProvider(app.controller, app.context);
        // The correction output's list has six channels and no Off row; the expected order is what
        // the assertion pins.
        List<IOChannelItem> output = provider.channels(full, IOResourceUser.CorrectionOutput.INSTANCE);
        assertEquals(Arrays.asList(IOType.Serial.INSTANCE, IOType.TCPClient.INSTANCE, IOType.TCPServer.INSTANCE, IOType.Bluetooth.INSTANCE,
                IOType.LoRa.INSTANCE, IOType.NTRIPServer.INSTANCE), output.stream().map(item -> item.ioType).collect(Collectors.toList()));
        // The TCP server entry is enabled and carries the RTCM3 format because the base output
        // uses it.
        assertTrue(output.get(2).isEnabled);
        assertEquals("RTCM3", output.get(2).format);
        assertEquals("LoRa is already used for correction input", output.get(4).conflict);
        // the input itself streams on LoRa: no conflict there; position streaming has no radio or NTRIP
        assertEquals(null, provider.channels(full, IOResourceUser.CorrectionInput.INSTANCE).get(4).conflict);
        List<IOChannelItem> position = provider.channels(full, IOResourceUser.PositionOutput1.INSTANCE);
        // Position output 1 gets only four channels, and none is enabled because its io_type is
        // off.
        assertEquals(4, position.size());
        assertFalse(position.stream().anyMatch(item -> item.isEnabled));
    }
}
