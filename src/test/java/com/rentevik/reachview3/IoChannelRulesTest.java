/*
 * Checks the rule helpers behind the channel and NTRIP screens, each on small fixed input with no
 * receiver or UI. Serial ports are shared through a ResourceUserRegistry and checked by
 * PortConflictChecker, and TCP ports through ConnectionPortHelper. Port text is checked by
 * NtripServerFormValidation, and LoRa frequencies against parsed bands. Mountpoint replies go
 * through MountpointListLoader's stream and searches through MountpointSearchTask, with profile
 * names from NTRIPProfileNameGenerator.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.LoraFrequencyConstraints;
import com.rentevik.reachview3.entities.device.configuration.NTRIPProfileNameGenerator;
import com.rentevik.reachview3.entities.device.mountpoints.Mountpoint;
import com.rentevik.reachview3.entities.device.mountpoints.NTRIPMountpointListError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the channel and NTRIP jobs rest on: port conflicts, port range, LoRa bands, mountpoint replies and search, profile names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IoChannelRulesTest {
    /**
     * The conflict messages are built from this context's string resources, so the expected
     * English text comes from the default locale.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * The settings carry only a serial block with 115200 baud and the given port name; every other
     * connection slot is null.
     */
    private static Configuration.IOSettings serial(String port) {
        return new Configuration.IOSettings(null, null, null, new Configuration.Serial(115200, port, null), null, null, null, 119);
    }

    @Test
    public void serialPortConflictsNameTheOtherUsersButNeverTheCorrectionInput() {
        // All three users hold the same port "UART", so each later query sees the others as
        // holders.
        ResourceUserRegistry registry = new ResourceUserRegistry();
        registry.registerUser(serial("UART"), "serial", IOResourceUser.CorrectionInput.INSTANCE);
        registry.registerUser(serial("UART"), "serial", IOResourceUser.CorrectionOutput.INSTANCE);
        registry.registerUser(serial("UART"), "serial", IOResourceUser.PositionOutput1.INSTANCE);
        PortConflictChecker checker = new PortConflictChecker(context, registry);

        // PositionOutput2 holds nothing, so both other holders are named in one message joined
        // with "and", while the correction input is left out.
        assertEquals("This port is already used for correction output and position streaming 1",
                checker.describeConflict(IOResourceUser.PositionOutput2.INSTANCE, "UART"));
        // the correction input shares its port with anyone, and a user never conflicts with itself
        assertFalse(checker.hasConflict(IOResourceUser.CorrectionInput.INSTANCE, "UART"));
        // PositionOutput1 is one of the holders, so its own entry is skipped and only the
        // correction output remains.
        assertEquals("This port is already used for correction output",
                checker.describeConflict(IOResourceUser.PositionOutput1.INSTANCE, "UART"));
        assertFalse(checker.hasConflict(IOResourceUser.PositionOutput1.INSTANCE, "USB-OTG"));
        // An unused port yields null from findUsers, not an empty collection.
        assertNull(checker.findUsers(IOResourceUser.PositionOutput1.INSTANCE, "COM1"));
    }

    @Test
    public void portsAreWholeNumbersFrom1To65535AndATcpPortHeldByAnotherUserConflicts() {
        // Out of range below and above (0 and 65536), negative, empty, and a letter inside the
        // digits are all rejected.
        for (String bad : new String[]{"0", "65536", "-1", "", "21o1"}) {
            assertFalse(bad, NtripServerFormValidation.isValidPort(bad));
        }
        // Surrounding spaces are accepted, so the text is trimmed before parsing; 65535 shows the
        // top of the range is included.
        assertTrue(NtripServerFormValidation.isValidPort(" 2101 "));
        assertTrue(NtripServerFormValidation.isValidPort("65535"));
        ResourceUserRegistry registry = new ResourceUserRegistry();
        // The TCP registry maps a port number directly to the one user holding it.
        registry.tcpUsers.put(9000, IOResourceUser.CorrectionOutput.INSTANCE);
        ConnectionPortHelper ports = new ConnectionPortHelper(registry, context);
        assertEquals("This port is already used for correction output", ports.portConflictMessage(IOResourceUser.PositionOutput1.INSTANCE, 9000));
        // The holder itself gets null for its own port, so no conflict message is shown.
        assertNull(ports.portConflictMessage(IOResourceUser.CorrectionOutput.INSTANCE, 9000));
    }

    @Test
    public void loraFrequenciesMustLieInsideABandEndsIncluded() {
        // Two bands are parsed from constraint JSON: 863000 to 870000 and 902000 to 928000.
        LoraFrequencyConstraints bands = new Gson().fromJson("{\"lora\":{\"frequency\":[[863000,870000],[902000,928000]]}}", LoraFrequencyConstraints.class);
        assertTrue(LoraViewModel.isAllowed(bands, 863000));
        // 870000 is the upper end of the first band and passes, while 870100 just above it fails,
        // as does 880000 in the gap between bands.
        assertTrue(LoraViewModel.isAllowed(bands, 870000));
        assertFalse(LoraViewModel.isAllowed(bands, 870100));
        assertFalse(LoraViewModel.isAllowed(bands, 880000));
        assertTrue(LoraViewModel.isAllowed(bands, 915000));
    }

    @Test
    public void mountpointRepliesFlagTheSelectedOneAndFailuresAreTold() throws Exception {
        // The bus is seeded with "MOUNT2", the mountpoint the loader treats as currently selected.
        ActionBus<String> selected = new ActionBus<>("MOUNT2");
        MountpointListLoader loader = new MountpointListLoader(selected, new Gson());
        List<Result<NTRIPMountpointListError, ArrayList<Mountpoint>>> replies = new ArrayList<>();
        // Every reply is pushed onto the list in arrival order, so indexes 0 to 2 match the three
        // onResponse calls.
        loader.mountpoints().subscribe(replies::add);

        // A completed reply whose payload holds a str list becomes a Success list; only the entry
        // equal to the selected id, MOUNT2, is flagged.
        loader.onResponse(new JSONObject("{\"state\":\"completed\",\"payload\":{\"str\":[{\"mountpoint\":\"MOUNT1\",\"id\":\"Tallinn\"},"
                + "{\"mountpoint\":\"MOUNT2\",\"id\":\"Tartu\",\"format\":\"RTCM 3.2\",\"distance\":12.5}]}}"));
        loader.onResponse(new JSONObject("{\"state\":\"failed\"}"));
        // A completed state with a payload that is not a list becomes an InternalError, unlike a
        // failed state, which becomes FailedLoadingMountpointList.
        loader.onResponse(new JSONObject("{\"state\":\"completed\",\"payload\":\"not a list\"}"));

        List<Mountpoint> list = ((Result.Success<NTRIPMountpointListError, ArrayList<Mountpoint>>) replies.get(0)).value;
        assertFalse(list.get(0).isSelected);
        assertTrue(list.get(1).isSelected);
        assertTrue(((Result.Failure) replies.get(1)).error instanceof NTRIPMountpointListError.FailedLoadingMountpointList);
        assertTrue(((Result.Failure) replies.get(2)).error instanceof NTRIPMountpointListError.InternalError);
    }

    @Test
    public void mountpointSearchMatchesIdOrLocationIgnoringCase() {
        // RAW has no location, so the search must cope with a null location.
        MountpointStore store = new MountpointStore(Arrays.asList(new Mountpoint("MOUNT1", "Tallinn", "RTCM 3.2", null, false),
                new Mountpoint("RAW", null, "RAW", null, false), new Mountpoint("TARTU1", "Tartu", "RTCM 3.2", 4.0, false)));
        // A blank query returns all three entries.
        assertEquals(3, ((List<?>) new MountpointSearchTask<>(store, " ").call()).size());
        // "ta" finds MOUNT1 through its location Tallinn and TARTU1 through its id and location;
        // RAW matches neither.
        assertEquals(2, ((List<?>) new MountpointSearchTask<>(store, "ta").call()).size());
        assertEquals("MOUNT1", ((List<Mountpoint>) new MountpointSearchTask<>(store, "tallinn").call()).get(0).id);
        assertTrue(((List<?>) new MountpointSearchTask<>(store, "nowhere").call()).isEmpty());
    }

    @Test
    public void aDuplicateProfileNameGetsTheNextCounter() {
        // A name without a counter gets " (2)", and an existing counter goes up by one, so "Base
        // (2)" becomes "Base (3)".
        assertEquals("Base (2)", NTRIPProfileNameGenerator.nextProfileName("Base"));
        assertEquals("Base (3)", NTRIPProfileNameGenerator.nextProfileName("Base (2)"));
    }
}
