package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
 * Jobs 50 (zoom, fit, follow), 51 and 53 through the map screen (ProjectFragment) of the app as it starts (App, its
 * container with AppModule's blocks B17 and B39, MainActivity): a project opened in the Survey tab
 * shows its points and its info sheet, fit shows every point, a tap on a point opens its details,
 * their "CRS info" shows the project's coordinate system, closing them goes back to the project sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class MapScreenJobTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        MapTestSupport.stop();
    }

    @Test
    public void aProjectOpenedInTheSurveyTabShowsItsPointsAndATappedPointItsDetails() throws Exception {
        host.start();
        MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(),
                new Object[]{"p1", "Corner", 46.95, 7.44}, new Object[]{"p2", "Gate", 46.96, 7.45});
        ProjectFragment map = (ProjectFragment) ((FragmentActivity) host.activity()).getSupportFragmentManager().findFragmentById(R.id.mapFrame);

        // the project list opens "Site"
        host.act("tap survey");
        host.idle(Duration.ofMillis(300));
        host.act("tap Site");
        host.idle(Duration.ofMillis(500));
        assertEquals("site", map.projectId);
        assertEquals(2, map.surveyMapController.pointsSource.getFeatureCollection().features().size());
        assertTrue(map.getBinding().mapButtonPointList.isEnabled());
        assertTrue(sheet(map) instanceof ProjectInfoBottomSheetFragment);

        // fit shows both points
        map.getBinding().mapButtonFit.performClick();
        host.idle(Duration.ofMillis(100));
        LatLng centre = map.mapPresenter.getCameraPosition().target;
        assertEquals(46.955, centre.getLatitude(), 0.005);

        // zoom in one level; follow the rover
        double zoom = map.mapPresenter.getCameraPosition().zoom;
        map.getBinding().mapButtonZoomIn.performClick();
        host.idle(Duration.ofMillis(100));
        assertEquals(zoom + 1, map.mapPresenter.getCameraPosition().zoom, 0.01);
        map.getBinding().mapButtonFollow.performClick();
        assertTrue(map.getBinding().mapButtonFollow.isSelected());
        assertEquals(FollowState.FOLLOWING, map.mapCameraController.followState);
        map.getBinding().mapButtonFollow.performClick();

        // the mistake: a tap far from every point selects nothing
        assertFalse(map.onMapClick(new LatLng(46.0, 6.0)));
        host.idle(Duration.ofMillis(100));
        assertTrue(sheet(map) instanceof ProjectInfoBottomSheetFragment);

        assertTrue(map.onMapClick(new LatLng(46.95, 7.44)));
        host.idle(Duration.ofMillis(300));
        Fragment details = sheet(map);
        assertTrue(details instanceof PointInfoBottomSheetFragment);
        FragmentPointInfoBottomSheetBinding binding = FragmentPointInfoBottomSheetBinding.bind(details.requireView());
        assertEquals("Corner", binding.pointName.getText().toString());
        assertEquals("Fix", binding.statusText.getText().toString());

        // "CRS info" shows the project's coordinate system
        binding.crsInfo.performClick();
        host.idle(Duration.ofMillis(300));
        CoordinateSystemInfoFragment info = (CoordinateSystemInfoFragment) details.getChildFragmentManager().findFragmentByTag("CoordinateSystemInfoFragment");
        assertEquals("WGS 84", ((TextView) info.requireView().findViewById(R.id.title)).getText().toString());
        info.dismiss();
        host.idle(Duration.ofMillis(100));

        // closing the details goes back to the project sheet and clears the selection
        binding.closeBottomSheet.performClick();
        host.idle(Duration.ofMillis(600));
        assertTrue(sheet(map) instanceof ProjectInfoBottomSheetFragment);
        assertEquals(0, map.surveyMapController.selectedPointsSource.getFeatureCollection().features().size());
    }

    private static Fragment sheet(ProjectFragment map) {
        return map.getChildFragmentManager().findFragmentById(map.getBinding().bottomSheetContainer.getId());
    }
}
