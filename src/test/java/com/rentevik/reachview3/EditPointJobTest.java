package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.rentevik.reachview3.host.AppHost;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 54 and 55 through the app as it starts: a point's details on the map → Edit opens the point editor in the Survey tab,
 * over the map (the tab overlay shows again), and saving a new name shows it in the point's details; a tab chosen
 * while the map's panels are up shows its content again, and the Survey tab of the open project shows its map.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPointJobTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        MapTestSupport.stop();
    }

    @Test
    public void editFromThePointDetailsShowsTheEditorAndSavesTheNewName() throws Exception {
        host.start();
        MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(), new Object[]{"p1", "Corner", 46.95, 7.44});
        FragmentActivity activity = (FragmentActivity) host.activity();
        View overlay = activity.findViewById(R.id.container);
        ProjectFragment map = (ProjectFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapFrame);
        host.act("tap survey");
        host.idle(Duration.ofMillis(300));
        host.act("tap Site");
        host.idle(Duration.ofMillis(500));
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(map.onMapClick(new LatLng(46.95, 7.44)));
        host.idle(Duration.ofMillis(300));

        host.act("tap editButton");
        host.idle(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        PointEditorFragment editor = (PointEditorFragment) surveyScreen(activity);
        FragmentPointEditorBinding binding = editor.getViewBinding();
        assertEquals("Corner", binding.pointNameInput.getText().toString());

        // the mistakes: a "/" is refused; a cleared name (the hint kept collapsed over the empty field) is not saved
        binding.pointNameInput.append("/");
        assertEquals("Corner", binding.pointNameInput.getText().toString());
        host.act("type pointNameInput ");
        host.idle(Duration.ofMillis(300));
        host.act("tap saveProject");
        host.idle(Duration.ofMillis(600));
        assertTrue(host.screen(), host.screen().contains("#pointName Corner"));
        host.act("tap editButton");
        host.idle(Duration.ofMillis(500));
        binding = ((PointEditorFragment) surveyScreen(activity)).getViewBinding();
        host.act("type pointNameInput North corner");
        host.act("tap saveProject");
        host.idle(Duration.ofMillis(600));

        assertTrue(surveyScreen(activity) instanceof SurveyFragment);
        Fragment details = map.getChildFragmentManager().findFragmentById(map.getBinding().bottomSheetContainer.getId());
        assertTrue(details instanceof PointInfoBottomSheetFragment);
        assertEquals("North corner", FragmentPointInfoBottomSheetBinding.bind(details.requireView()).pointName.getText().toString());
        assertEquals(View.GONE, overlay.getVisibility());

        // choosing a tab shows its content over the map again; the Survey tab of the open project shows its map
        host.act("tap scanner");
        host.idle(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        host.act("tap survey");
        host.idle(Duration.ofMillis(300));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    /** Job 55 from the point list: after a delete the list counts and opens the points that remain. */
    @Test
    public void aPointDeletedFromTheListLeavesTheListWithTheOthers() throws Exception {
        host.start();
        MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(),
                new Object[]{"p1", "Corner", 46.95, 7.44}, new Object[]{"p2", "Gate", 46.96, 7.45});
        host.act("tap survey");
        host.idle(Duration.ofMillis(300));
        host.act("tap Site");
        host.idle(Duration.ofMillis(500));
        host.act("tap mapButtonPointList");
        waitFor("#pointItemName Gate");
        assertTrue(host.screen(), host.screen().contains("#pointsCount 2"));
        host.act("tap Gate");
        waitFor("#deletePoint");
        host.act("tap deletePoint");
        waitFor("--- dialog");
        host.act("tap Delete");
        host.idle(Duration.ofMillis(500));

        host.act("tap mapButtonPointList");
        waitFor("#pointItemName Corner");
        assertTrue(host.screen(), host.screen().contains("#pointsCount 1"));
        assertFalse(host.screen().contains("Gate"));
        host.act("tap Corner");
        waitFor("#pointName");
        assertTrue(host.screen(), host.screen().contains("#pointName Corner"));
    }

    /** Lets the app work until the screen shows the text (the list loads a second after it shows). */
    private void waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 50 && !host.screen().contains(text); i++) {
            host.idle(Duration.ofMillis(200));
        }
    }

    private static Fragment surveyScreen(FragmentActivity activity) {
        Fragment survey = activity.getSupportFragmentManager().findFragmentByTag(Destinations.TAG);
        return survey.getChildFragmentManager().findFragmentById(R.id.base_container);
    }
}
