package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rentevik.reachview3.entities.AntennaSettings;
import com.rentevik.reachview3.entities.CollectorTimerSettings;
import com.rentevik.reachview3.host.AppHost;

import java.time.Duration;

import io.realm.Realm;
import io.realm.kotlin.RealmModelExtensionsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 47 and 60 with the survey's screens, through the app as it starts: a project opened from the Survey tab is
 * the survey screen (SurveyFragment), which keeps the screen on and opens what the map and its sheets ask for — the
 * collector settings (back leaves them unsaved), the antenna wizard (Save closes it, the map shows the new height), the importer info with its
 * file picker — and the map's Projects button goes back to the project list, the screen no longer kept on.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyScreenJobTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        MapTestSupport.stop();
        Realm.getDefaultInstance().executeTransaction(r -> {
            for (AntennaSettings settings : r.where(AntennaSettings.class).findAll()) {
                RealmModelExtensionsKt.deleteFromRealm(settings);
            }
            for (CollectorTimerSettings settings : r.where(CollectorTimerSettings.class).findAll()) {
                RealmModelExtensionsKt.deleteFromRealm(settings);
            }
        });
    }

    @Test
    public void theSurveyScreenOpensTheSurveysScreensAndKeepsTheScreenOnWhileTheProjectIsOpen() throws Exception {
        host.start();
        MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(), new Object[]{"p1", "Corner", 46.95, 7.44});
        FragmentActivity activity = (FragmentActivity) host.activity();
        View overlay = activity.findViewById(R.id.container);
        ProjectFragment map = (ProjectFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapFrame);
        act("tap survey", "tap Site");
        assertTrue(surveyScreen(activity) instanceof SurveyFragment);
        assertTrue(keptOn(activity));
        assertEquals(View.GONE, overlay.getVisibility());
        // the project sheet names the project's coordinate system and PROJ's operation from WGS 84
        assertTrue(host.screen(), host.screen().contains("#targetCRS WGS 84, Null geographic offset from WGS 84 to WGS 84\n"));

        // the project sheet's Import → Continue opens the importer info, whose button opens the file picker
        act("tap importButton", "tap Continue");
        Fragment importer = surveyScreen(activity);
        assertTrue(importer instanceof ImporterInfoFragment);
        act("tap chooseFile");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        ((ImporterInfoFragment) importer).handleBackPress();
        host.idle(Duration.ofMillis(500));
        assertTrue(surveyScreen(activity) instanceof SurveyFragment);

        // the collector sheet's Settings opens the collector settings; back leaves without saving, Save goes back
        // to the map
        act("tap addPointButton", "tap idleControlSecondary");
        assertTrue(surveyScreen(activity) instanceof ModeSettingsFragment);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        act("tap manualSwitch", "back");
        assertTrue(surveyScreen(activity) instanceof SurveyFragment);
        act("tap idleControlSecondary");
        assertTrue(((ModeSettingsFragment) surveyScreen(activity)).binding.secondSwitch.isChecked());
        act("tap manualSwitch", "tap saveProject");
        assertTrue(surveyScreen(activity) instanceof SurveyFragment);
        assertEquals(View.GONE, overlay.getVisibility());

        // the antenna button opens the wizard; an empty height saves as 0, a new one shows on the button
        act("tap antennaWizardButton", "type poleHeightEditText", "tap saveProject");
        assertTrue(surveyScreen(activity) instanceof SurveyFragment);
        assertEquals("Antenna height: 0.134 m", map.getBinding().antennaWizardButton.getText().toString());
        act("tap antennaWizardButton", "type poleHeightEditText 2.5", "tap saveProject");
        assertTrue(surveyScreen(activity) instanceof SurveyFragment);
        assertEquals("Antenna height: 2.634 m", map.getBinding().antennaWizardButton.getText().toString());

        act("tap Projects");
        assertTrue(surveyScreen(activity) instanceof PresentedProjectsFragment);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(!keptOn(activity));
    }

    private void act(String... actions) throws Exception {
        for (String action : actions) {
            host.act(action);
            host.idle(Duration.ofMillis(500));
        }
    }

    private static boolean keptOn(FragmentActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static Fragment surveyScreen(FragmentActivity activity) {
        Fragment survey = activity.getSupportFragmentManager().findFragmentByTag(Destinations.TAG);
        return survey.getChildFragmentManager().findFragmentById(R.id.base_container);
    }
}
