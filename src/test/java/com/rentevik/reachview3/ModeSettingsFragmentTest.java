/*
 * Each test stores a CollectorTimerSettings row with a given duration in the default Realm. It
 * shows ModeSettingsFragment in a plain AppCompatActivity and drives the fragment's two switches
 * and duration field. It then calls save() and reads the row back. A duration of 0 is how manual
 * stop is stored.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.rentevik.reachview3.entities.CollectorTimerSettings;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Change the collector settings: manual stop or a timer of some seconds, through the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModeSettingsFragmentTest {

    /**
     * copyToRealmOrUpdate writes under the fixed settings id, so each test overwrites the same row
     * instead of adding another.
     */
    private static ModeSettingsFragment show(int storedDuration) {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(
                new CollectorTimerSettings(CollectorTimerSettings.COLLECTOR_TIMER_SETTINGS_ID, storedDuration, true, false)));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ModeSettingsFragment fragment = new ModeSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling lets the fragment's load of the stored settings reach the switches and the field
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static CollectorTimerSettings stored() {
        return Realm.getDefaultInstance().where(CollectorTimerSettings.class)
                .equalTo("id", CollectorTimerSettings.COLLECTOR_TIMER_SETTINGS_ID).findFirst();
    }

    @Test
    public void turningTheTimerOnAfterManualStopStartsFromFiveSeconds() {
        // A stored 0 opens with the first switch on and the duration field disabled.
        ModeSettingsFragment fragment = show(0);
        assertTrue(fragment.binding.firstSwitch.isChecked());
        assertFalse(fragment.durationEditText.isEnabled());

        // Turning the timer on unchecks manual. Because the stored duration was 0, the field is
        // filled with 5.
        fragment.binding.secondSwitch.setChecked(true);

        assertFalse("the switches exclude each other", fragment.binding.firstSwitch.isChecked());
        assertEquals("5", fragment.durationEditText.getText().toString());
        assertTrue(fragment.durationEditText.isEnabled());
        fragment.save();
        assertEquals(5, stored().getDuration());
        // the other timer settings are kept
        assertTrue(stored().isInstantSaveEnabled());
    }

    @Test
    public void aTimerOfZeroSecondsCantBeSavedAndManualKeepsTheTimersDuration() {
        // A stored 12 opens on the timer. The field is then set to 0, which durationValid rejects.
        ModeSettingsFragment fragment = show(12);
        fragment.durationEditText.setText("0");
        assertFalse(fragment.durationValid());

        fragment.durationEditText.setText("20");
        // The field holds 20 when manual is chosen. Saving stores 0, but the fragment keeps the 20
        // for when the timer is turned back on.
        fragment.binding.firstSwitch.setChecked(true);
        assertFalse(fragment.binding.secondSwitch.isChecked());
        fragment.save();
        assertEquals("manual stop is stored as no duration", 0, stored().getDuration());

        // back on the timer, the duration set before comes back
        fragment.binding.secondSwitch.setChecked(true);
        assertEquals("20", fragment.durationEditText.getText().toString());
    }
}
