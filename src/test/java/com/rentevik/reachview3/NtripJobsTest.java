package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.host.AppHost;

import io.realm.Realm;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The NTRIP jobs (34, 39 to 41) in the app as ./start runs it (App's container, MainActivity, the
 * tab containers' navigation), played through the host: a saved profile edited from the Profile
 * tab with and without a receiver, the caster's mountpoint list through the receiver stand-in,
 * a profile applied as the receiver's correction input. The screen is as tall as ./start's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class NtripJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void stopKoin() {
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    /** The app started without saved profiles; connected to the receiver stand-in when asked. */
    private void start(boolean connect) throws Exception {
        host.start();
        for (NTRIPProfile saved : Realm.getDefaultInstance().where(NTRIPProfile.class).findAll()) {
            NtripProfileRepository.INSTANCE.deleteById(saved.getId());
        }
        if (connect) {
            waitFor("Receiver stand-in");
            host.act("tap deviceName");
            waitFor("#selectedDeviceSectionHeader Connected");
        }
    }

    private void act(String... lines) throws Exception {
        for (String line : lines) {
            host.act(line);
            host.idle(Duration.ofMillis(100));
        }
    }

    private void waitFor(String text) throws Exception {
        for (int i = 0; i < 50 && !host.screen().contains(text); i++) {
            host.idle(Duration.ofMillis(200));
        }
        assertTrue(host.screen(), host.screen().contains(text));
    }

    private static String receiverConfiguration() throws Exception {
        try (InputStream in = new URL("http://" + IoScreens.ADDRESS + "/configuration/").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Adds "Caster A" (127.0.0.2:2101, user) in the Profile tab's NTRIP profiles. */
    private void addCasterA() throws Exception {
        act("tap profile", "tap ntripProfiles", "tap actionAddProfile", "type profileNameInput Caster A", "type addressInput 127.0.0.2",
                "type portInput 2101", "type usernameInput user", "wait 600", "tap actionSave");
        waitFor("#deviceNTRIPProfileDescription 127.0.0.2:2101");
    }

    @Test
    public void aSavedProfileIsEditedWithoutAReceiverAndBackLeavesTheList() throws Exception {
        start(false);
        addCasterA();
        act("tap Caster A");
        waitFor("#title Caster A");
        assertTrue(host.screen(), host.screen().contains("#addressInput [127.0.0.2]") && host.screen().contains("#portInput [2101]")
                && host.screen().contains("#usernameInput [user]"));
        // typed at once: the saved profile does not fill the form again
        act("type portInput 2102", "wait 700", "tap deleteProfile");
        assertTrue(host.screen(), host.screen().contains("#dialogMessage Delete profile Caster A?"));
        act("tap Cancel", "tap actionSave");
        waitFor("#deviceNTRIPProfileDescription 127.0.0.2:2102");
        assertEquals(2102, Realm.getDefaultInstance().where(NTRIPProfile.class).equalTo("profileName", "Caster A").findFirst().getPort());
        // the back key leaves the list as the back arrow does
        act("back");
        waitFor("#ntripProfiles NTRIP profiles");
    }

    @Test
    public void theCastersListNarrowsBySearchAndItsPickFillsTheMountpoint() throws Exception {
        IoScreens.changeStandIn("{\"sourcetable\":\"STR;MOUNT1;Tallinn;RTCM 3.2;;;;;EST;59.43;24.75\\n"
                + "STR;MOUNT2;Tartu;RTCM 3.2;;;;;EST;58.38;26.72\"}");
        start(true);
        act("tap profile", "tap ntripProfiles", "tap actionAddProfile", "wait 500", "tap mountpointContainer");
        // no port yet: the form's error, not the list
        assertTrue(host.screen(), host.screen().contains("Port must be from 1 to 65535") && host.screen().contains("#title New profile"));
        act("type profileNameInput Caster B", "type addressInput 127.0.0.2", "type portInput 2101", "tap mountpointContainer");
        waitFor("MOUNT2");
        act("type mountpointInput tart");
        for (int i = 0; i < 50 && host.screen().contains("MOUNT1"); i++) {
            host.idle(Duration.ofMillis(200));
        }
        String row = host.screen().lines().filter(line -> line.contains("#mountpointName MOUNT2")).findFirst().get();
        act("tap " + row.substring(row.indexOf("MOUNT2")));
        waitFor("#mountpointStatus MOUNT2");
        act("wait 600", "tap actionSave");
        waitFor("#deviceNTRIPProfileDescription 127.0.0.2:2101/MOUNT2");
        // with a receiver connected too, the saved profile opens filled
        act("tap Caster B");
        waitFor("#title Caster B");
        assertTrue(host.screen(), host.screen().contains("#portInput [2101]") && host.screen().contains("#mountpointStatus MOUNT2"));
    }

    @Test
    public void aProfileAppliedToTheCorrectionInputIsTheReceiversNtripClient() throws Exception {
        IoScreens.changeStandIn("{\"configuration\":{\"correction_input\":{\"base_corrections\":{\"io_type\":\"off\"}}}}");
        start(true);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new NtripProfileSaveTransaction(realm, new NTRIPProfile(null, "Caster A", "127.0.0.2", 2101, "user", "secret",
                "MOUNT2", false, "RTCM3", new Date(), false, 1, null)));
        act("tap selectedDeviceSettings");
        waitFor("Correction input");
        act("tap Correction input");
        waitFor("#channelTitle NTRIP");
        act("tap NTRIP");
        waitFor("#deviceNTRIPProfileName Caster A");
        act("tap Caster A");
        // the receiver takes it, the list closes on the main thread: NTRIP is the active channel
        waitFor("#channelEdit");
        assertFalse(host.screen(), host.screen().contains("NTRIP profiles"));
        String configuration = receiverConfiguration();
        assertTrue(configuration, configuration.contains("\"io_type\":\"ntripcli\"") && configuration.contains("\"address\":\"127.0.0.2\"")
                && configuration.contains("\"port\":2101") && configuration.contains("\"mount_point\":\"MOUNT2\""));
        // the active NTRIP row shows the receiver's client settings
        act("tap NTRIP");
        waitFor("#addressInput [127.0.0.2]");
        assertTrue(host.screen(), host.screen().contains("#portInput [2101]") && host.screen().contains("#mountpointStatus MOUNT2"));
    }
}
