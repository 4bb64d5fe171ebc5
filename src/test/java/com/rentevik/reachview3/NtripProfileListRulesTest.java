package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The NTRIP profile list in select mode (the receiver's NTRIP client channel): its effect handler applies a
 * chosen profile as the receiver's NTRIP client (against the receiver stand-in) and reads which profile the
 * receiver uses. The list and the wizard themselves: NtripProfileScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NtripProfileListRulesTest {
    private final IoScreens app = new IoScreens(module -> { });

    @After
    public void stop() {
        app.stop();
    }

    private static NTRIPProfile profile(String name, long created) {
        return new NTRIPProfile(null, name, "caster.example.org", 2101, "rover", "secret", name.toUpperCase(), true, "RTCM3",
                new Date(created), false, 1, null);
    }

    /** Other tests share the in-memory Realm: each test here starts without saved profiles. */
    @Before
    public void noSavedProfiles() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().migration(new RealmSchemaMigration()).schemaVersion(5).build());
        for (NTRIPProfile saved : Realm.getDefaultInstance().where(NTRIPProfile.class).findAll()) {
            NtripProfileRepository.INSTANCE.deleteById(saved.getId());
        }
    }

    @Test
    public void aChosenProfileBecomesTheReceiversNtripClient() throws Exception {
        IoScreens.changeStandIn("{\"configuration\":{\"correction_input\":{\"base_corrections\":{\"io_type\":\"off\"}}}}");
        ActionBus<String> applyFailed = new ActionBus<>();
        NtripEffectHandler effects = new NtripEffectHandler(new NtripConfigDescriber(app.controller), app.statuses, app.controller, applyFailed);
        NtripProfileListState select = NtripProfileListState.copyWithDefaults(new NtripProfileListState(), null, null,
                NtripProfileListMode.SelectMode.INSTANCE, null, 11);
        NTRIPProfile chosen = profile("base7", 3000);

        // the receiver's answer comes on the main thread
        java.util.concurrent.atomic.AtomicReference<Object> answer = new java.util.concurrent.atomic.AtomicReference<>();
        Observable.wrap(effects.reduce(select, select, new NtripProfileListIntent.Select(chosen))).subscribe(answer::set);
        IoScreens.waitFor(() -> answer.get() != null);
        assertTrue(answer.get() instanceof NtripProfileListIntent.Applied);
        Configuration.Full full = app.receiverConfiguration();
        assertEquals("ntripcli", full.correctionInput.baseCorrections.ioType);
        assertTrue(CollectionUtils.isSameProfile(chosen, NtripEffectHandler.deviceProfile(full)));
        // outside select mode the list leaves the receiver alone
        NtripProfileListState manage = new NtripProfileListState();
        assertNull(effects.reduce(manage, manage, new NtripProfileListIntent.Select(chosen)));
    }
}
