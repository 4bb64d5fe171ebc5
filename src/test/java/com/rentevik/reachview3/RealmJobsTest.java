/*
 * Checks the app's Realm transactions and schema migration under Robolectric. Each test first
 * calls open, which initialises Realm and sets a default configuration at schema version 5 with
 * RealmSchemaMigration. It then runs transaction classes through executeTransaction and asserts on
 * the stored rows. The migration test writes default.realm itself as a java.util.Properties file
 * at version 2 and reads it back after open.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's own Realm transactions and migration, run through the Realm stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmJobsTest {

    /**
     * Must run before any query, because Realm.init and the default configuration are set here and
     * the returned instance uses them; a stored file below version 5 is therefore handed to
     * RealmSchemaMigration.
     */
    private static Realm open(Context context) {
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .migration(new RealmSchemaMigration())
                .schemaVersion(5)
                .build());
        return Realm.getDefaultInstance();
    }

    @Test
    public void savingAnNtripProfileUnderAnExistingIdReplacesIt() {
        Realm realm = open(RuntimeEnvironment.getApplication());
        Date now = new Date();
        // Both saves use id p1, and the second changes the name, the port (2101 to 2102) and the
        // mountpoint; the test expects one row holding the second save's values, so saving under
        // an existing id replaces the row.
        realm.executeTransaction(new NtripProfileSaveTransaction(realm,
                new NTRIPProfile("p1", "Caster", "caster.example", 2101, null, null, "MP1", true, "RTCM3", now, false)));
        realm.executeTransaction(new NtripProfileSaveTransaction(realm,
                new NTRIPProfile("p1", "Caster renamed", "caster.example", 2102, null, null, "MP2", true, "RTCM3", now, true)));

        assertEquals(1, realm.where(NTRIPProfile.class).count());
        NTRIPProfile stored = realm.where(NTRIPProfile.class).equalTo("id", "p1").findFirst();
        assertEquals("Caster renamed", stored.getProfileName());
        assertEquals(2102, stored.getPort());
    }

    @Test
    public void aBinnedProjectIsFlaggedAndThenRemovedWithItsPoints() {
        Realm realm = open(RuntimeEnvironment.getApplication());
        // The point is attached to binned in the same transaction, so the point count below
        // reaches 0 only if the permanent removal takes the project's points with it.
        realm.executeTransaction(r -> {
            SurveyProject binned = r.copyToRealm(new SurveyProject("binned", "Old", "A", null, new Date(0), new Date(0), false,
                    "EPSG", "4326", "EPSG", "2056", null, null, null));
            r.copyToRealm(new SurveyProject("kept", "Current", "A", null, new Date(), null, false,
                    "EPSG", "4326", "EPSG", "2056", null, null, null));
            r.copyToRealm(new SurveyPoint("p1", 46.9, 7.4, 550.0, null, binned));
        });
        SurveyProject binned = realm.where(SurveyProject.class).equalTo("id", "binned").findFirst();

        // Order matters: the first transaction must set removedPermanently, and only then does
        // RemovePermanentlyTransaction delete the project; kept must survive both.
        realm.executeTransaction(new RemoveProjectTransaction(binned, realm));
        assertTrue(binned.getRemovedPermanently());
        realm.executeTransaction(new RemovePermanentlyTransaction(binned));

        assertEquals(1, realm.where(SurveyProject.class).count());
        assertEquals("kept", realm.where(SurveyProject.class).findFirst().getId());
        assertEquals(0, realm.where(SurveyPoint.class).count());
    }

    @Test
    public void openingADatabaseOfSchemaVersion2RunsTheRemainingMigrationSteps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "default.realm");
        file.getParentFile().mkdirs();
        Properties stored = new Properties();
        // Each class is stored as its comma-separated field names; the version 2 file lacks the
        // fields and the LastUsedCRS entry that the assertions below look for after migration.
        stored.setProperty("schemaVersion", "2");
        stored.setProperty("CollectorTimerSettings", "id,duration,isInstantSaveEnabled,isTimeLeftModeEnabled");
        stored.setProperty("SurveyPointMetadata", "id,createdAt");
        try (OutputStream out = new FileOutputStream(file)) {
            stored.store(out, null);
        }

        open(context);

        Properties migrated = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            migrated.load(in);
        }
        assertEquals("5", migrated.getProperty("schemaVersion"));
        assertTrue(new HashSet<>(Arrays.asList(migrated.getProperty("SurveyPointMetadata").split(",")))
                .containsAll(Arrays.asList("baseline", "pdop")));
        assertTrue(migrated.getProperty("LastUsedCRS").contains("targetVerticalAuthorityCode"));
    }
}
