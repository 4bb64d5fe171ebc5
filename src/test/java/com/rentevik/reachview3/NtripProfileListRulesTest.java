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
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The NTRIP profile list's store pieces that are in the build (the screen waits on the profile wizard): its
 * reducer follows the saved profiles and deletes one, its effect handler applies a chosen profile as the
 * receiver's NTRIP client (against the receiver stand-in) and reads which profile the receiver uses.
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
    public void theListFollowsTheSavedProfilesNewestFirstAndDeletes() {
        Realm realm = Realm.getDefaultInstance();
        NTRIPProfile older = profile("north", 1000);
        realm.executeTransaction(new NtripProfileSaveTransaction(realm, older));
        realm.executeTransaction(new NtripProfileSaveTransaction(realm, profile("south", 2000)));
        NtripReducer reducer = new NtripReducer();
        NtripProfileListState state = new NtripProfileListState();

        List<NTRIPProfile> loaded = ((NtripProfileListIntent.ProfilesLoaded) Observable.wrap(
                reducer.reduce(state, state, NtripProfileListIntent.Load.INSTANCE)).blockingFirst()).profiles;
        assertEquals("south", loaded.get(0).getProfileName());
        assertEquals(2, loaded.size());
        assertNull(reducer.reduce(state, state, new NtripProfileListIntent.Delete(older)));
        assertEquals(1, realm.where(NTRIPProfile.class).findAll().size());
    }

    @Test
    public void aChosenProfileBecomesTheReceiversNtripClient() throws Exception {
        IoScreens.changeStandIn("{\"configuration\":{\"correction_input\":{\"base_corrections\":{\"io_type\":\"off\"}}}}");
        ActionBus<String> applyFailed = new ActionBus<>();
        NtripEffectHandler effects = new NtripEffectHandler(new NtripConfigDescriber(app.controller), app.statuses, app.controller, applyFailed);
        NtripProfileListState select = NtripProfileListState.copyWithDefaults(new NtripProfileListState(), null, null,
                NtripProfileListMode.SelectMode.INSTANCE, null, 11);
        NTRIPProfile chosen = profile("base7", 3000);

        Object answer = Observable.wrap(effects.reduce(select, select, new NtripProfileListIntent.Select(chosen))).timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertTrue(answer instanceof NtripProfileListIntent.Applied);
        Configuration.Full full = app.receiverConfiguration();
        assertEquals("ntripcli", full.correctionInput.baseCorrections.ioType);
        assertTrue(CollectionUtils.isSameProfile(chosen, NtripEffectHandler.deviceProfile(full)));
        // outside select mode the list leaves the receiver alone
        NtripProfileListState manage = new NtripProfileListState();
        assertNull(effects.reduce(manage, manage, new NtripProfileListIntent.Select(chosen)));
    }

    @Test
    public void aNewProfileWithATakenNameIsSavedWithACounter() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new NtripProfileSaveTransaction(realm, profile("home", 1000)));
        NtripProfileReducer reducer = new NtripProfileReducer();
        NtripProfileState creating = new NtripProfileState(NtripClientTarget.Default.INSTANCE, NtripClientEditMode.Manage.INSTANCE);
        NtripProfileInput form = new NtripProfileInput("home", "caster.example.org", "2101", "rover", "", "HOME", true);

        Object saved = Observable.wrap(reducer.reduce(creating, creating, new DeviceSettingsAction.Save(form))).blockingFirst();
        assertEquals("home (2)", ((NtripProfileInput) ((NtripClientResult.Saved) saved).value).getName());
        NTRIPProfile stored = realm.where(NTRIPProfile.class).equalTo("profileName", "home (2)").findFirst();
        assertEquals(2101, stored.getPort());
        assertNull(stored.getPassword());
        assertEquals(2, realm.where(NTRIPProfile.class).findAll().size());
    }
}
