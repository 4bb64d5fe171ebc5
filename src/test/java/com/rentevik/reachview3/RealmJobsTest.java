package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's own Realm transactions and migration, run through the Realm stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmJobsTest {

    private static Realm open(Context context) {
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(5)
                .build());
        return Realm.getDefaultInstance();
    }

    @Test
    public void savingAnNtripProfileUnderAnExistingIdReplacesIt() {
        Realm realm = open(RuntimeEnvironment.getApplication());
        Date now = new Date();
        realm.executeTransaction(new NtripProfileSaveTransaction(realm,
                new NTRIPProfile("p1", "Caster", "caster.example", 2101, null, null, "MP1", true, "RTCM3", now, false)));
        realm.executeTransaction(new NtripProfileSaveTransaction(realm,
                new NTRIPProfile("p1", "Caster renamed", "caster.example", 2102, null, null, "MP2", true, "RTCM3", now, true)));

        assertEquals(1, realm.where(NTRIPProfile.class).count());
        NTRIPProfile stored = realm.where(NTRIPProfile.class).equalTo("id", "p1").findFirst();
        assertEquals("Caster renamed", stored.getProfileName());
        assertEquals(2102, stored.getPort());
    }
}
