/*
 * Robolectric test of the antenna wizard screen. It seeds Realm with a pole height of 2.0, starts
 * an IoScreens container holding the settings store, the height calculator and the wizard's four
 * definitions, and adds the fragment to a plain AppCompatActivity. Once the loaded height shows,
 * typing 12 must disable saving and show the field error, while 1.5 re-enables saving and shows
 * the calculated height. Choosing the save menu item must then write 1.5 to Realm.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.rentevik.reachview3.entities.AntennaSettings;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/** Set the pole height (job: antenna wizard): above 10 m is refused, a valid one is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntennaWizardFragmentTest {
    private IoScreens app;

    @After
    public void stop() {
        // Stops the container started in the test, so the next test can start its own.
        app.stop();
    }

    @Test
    public void aPoleAboveTenMetresIsRefusedAndAValidOneIsSaved() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // The row is seeded before the fragment exists, and copyToRealmOrUpdate replaces any row
        // already stored under the same id, so the screen loads 2.0.
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(
                new AntennaSettings(AntennaSettings.ANTENNA_HEIGHT_SETTINGS_ID, 2.0, false, "ReachRS2")));
        app = new IoScreens(module -> {
            SettingsStore settings = new SettingsStore(RuntimeEnvironment.getApplication());
            IoScreens.single(module, SettingsStore.class, null, settings);
            // The calculator gets the same SettingsStore instance that the container hands out.
            IoScreens.single(module, AntennaHeightCalculator.class, null, new AntennaHeightCalculator(settings));
            // the antenna wizard block of AppModule
            IoScreens.register(module, AntennaWizardFragment.class, new Object[][]{
                    {AntennaWizardViewModel.class, DefinitionFactory13.INSTANCE}, {AntennaSettingsEffectHandler.class, DefinitionFactory19.INSTANCE},
                    {DeviceStatusStore.class, DefinitionFactory25.INSTANCE}, {AntennaSettingsSource.class, DefinitionFactory31.INSTANCE}});
        });
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AntennaWizardFragment fragment = new AntennaWizardFragment();
        // commitNow runs the add at once, so the fragment has its binding when the next lines read
        // it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        IoScreens.waitFor(() -> fragment.antennaSettings != null && fragment.antennaSettings.getPoleHeight() == 2.0);
        // A height of 2.0 is shown without a decimal part.
        assertEquals("2", fragment.getBinding().poleHeightEditText.getText().toString());

        fragment.getBinding().poleHeightEditText.setText("12");
        assertTrue("above 10 m can't be saved", fragment.saveDisabled);
        assertTrue(fragment.getBinding().poleHeightLayout.isErrorEnabled());

        fragment.getBinding().poleHeightEditText.setText("1.5");
        assertFalse(fragment.saveDisabled);
        assertEquals(View.VISIBLE, fragment.getBinding().antennaCalculatedHeight.getVisibility());
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.saveProject));
        // A fresh default Realm instance is queried on every check, so the save is seen once it is
        // committed.
        IoScreens.waitFor(() -> {
            Realm realm = Realm.getDefaultInstance();
            AntennaSettings stored = realm.where(AntennaSettings.class).equalTo("id", AntennaSettings.ANTENNA_HEIGHT_SETTINGS_ID).findFirst();
            return stored != null && stored.getPoleHeight() == 1.5;
        });
    }
}
