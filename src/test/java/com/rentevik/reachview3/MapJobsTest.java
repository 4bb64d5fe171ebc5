/*
 * Runs the project map's controllers against the fragment_project layout in a host activity laid
 * out at 1080 by 1920 px, with Mapbox's map presenter and a style loaded from a style URL. Two
 * project points are saved in Realm, and their stream feeds SurveyMapController. That controller
 * and MapCameraController2 share one data source, status repository, survey mode bus and selected
 * point channel. Tests fit the camera, then project coordinates to pixels and query the point
 * layers the way a tap would. They also push device status broadcasts to check the rover symbol,
 * zoom and follow mode. After each test every subscription is cleared and the container is
 * stopped.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.rentevik.reachview3.entities.survey.SurveyPoint;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs 50 and 51 on the map screen's controllers as ProjectFragment joins them (ProjectFragment
 * itself waits on the collector, stakeout and project info sheets): the project's points as map
 * features, fit all, zoom, follow the rover, and a tap near a point finding it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapJobsTest {
    private gw3 root;
    private PanelBinding binding;
    private MapPresenter map;
    private SurveyMapController points;
    private MapCameraController2 camera;
    private DeviceStatusRepository status;
    private ActionBus surveyMode;
    private OnDismissListener pointsSubscription;

    @Before
    public void openProjectOnTheMap() {
        // The container is started before anything reads the root scope, since the survey mode bus
        // and selected point channel are looked up from it.
        root = MapTestSupport.startContainer();
        // Two points about 500 m apart: p1 Corner at 46.950, 7.440 and p2 Gate at 46.952, 7.446.
        MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(),
                new Object[]{"p1", "Corner", 46.950, 7.440}, new Object[]{"p2", "Gate", 46.952, 7.446});
        MapTestSupport.HostActivity activity = Robolectric.buildActivity(MapTestSupport.HostActivity.class).setup().get();
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_project, null);
        activity.setContentView(view, new android.view.ViewGroup.LayoutParams(1080, 1920));
        ShadowLooper.idleMainLooper();
        // Exact measure specs give the map a 1080 by 1920 px size, which is the frame that visible
        // checks against.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        binding = (PanelBinding) FragmentProjectBinder.INSTANCE.invoke(view);
        MapView mapView = binding.mapView;
        ShadowLooper.idleMainLooper();
        map = mapView.i;
        // as MapStyleInitializer: a new style, loaded from the project's style address
        map.style = new MapStyle(new MapStyle.Builder(), map.nativeMapView, null);
        ((NativeMapView) map.nativeMapView).setStyleUrl("mapbox://styles/example-owner/example-style");
        ShadowLooper.idleMainLooper();
        MapStyle style = map.style;
        status = new DeviceStatusRepository();
        surveyMode = (ActionBus) root.c(fc3.a(ActionBus.class), new bw3("SurveyMode"), null);
        // The map controllers start in the IDLE survey mode.
        surveyMode.accept(SurveyMode.IDLE);
        EventChannel2 selected = (EventChannel2) root.c(fc3.a(EventChannel2.class), new bw3("SelectedPoint"), null);
        DataSource dataSource = new DataSource(null);
        points = new SurveyMapController(dataSource, status, surveyMode, selected, map, style);
        // The camera controller shares the points controller's data source, status, mode bus and
        // selection channel, so both react to the same status broadcasts.
        camera = new MapCameraController2(dataSource, status, surveyMode, new ActionBus<Integer>(), selected, mapView, map, binding, (Function2) null);
        // as ProjectFragment.loadProject: the project's points from Realm
        pointsSubscription = ((Observable) SurveyPointRepository.INSTANCE.getPoints("site").getOrNull())
                .subscribe(new SurveyPointsObserver<>(points), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, UnboundedRequestConsumer.INSTANCE);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        // Every subscription made in setup is released, so status broadcasts from one test cannot
        // reach controllers of the next.
        pointsSubscription.onDismiss();
        points.subscriptions.clear();
        camera.disposables.clear();
        MapTestSupport.stop();
    }

    private PointF onScreen(double latitude, double longitude) {
        // Projects a coordinate to screen pixels in the map view's frame, so the checks can
        // compare it with 1080 by 1920.
        return ((NativeMapView) map.nativeMap).C(new LatLng(latitude, longitude));
    }

    private static boolean visible(PointF p) {
        // a pixel of slack for the edges a fit puts points on
        return p.x >= -1 && p.x <= 1081 && p.y >= -1 && p.y <= 1921;
    }

    /** ProjectFragment.onMapClick's query: a 40 px box around the tap on the point layers. */
    private List<Feature> tap(PointF at) {
        return ((NativeMapView) map.nativeMap).F(new RectF(at.x - 20, at.y - 20, at.x + 20, at.y + 20), SurveyMapController.layerIds, null);
    }

    @Test
    public void fitShowsAllPointsAndATapNearOneFindsIt() {
        // The fit button is wired here as the fragment would wire it, since no fragment is
        // attached.
        binding.mapButtonFit.setOnClickListener(v -> points.moveCameraToBounds());
        binding.mapButtonFit.performClick();
        ShadowLooper.idleMainLooper();
        PointF corner = onScreen(46.950, 7.440);
        PointF gate = onScreen(46.952, 7.446);
        assertTrue(visible(corner) && visible(gate));

        // The tap is 12 px right of and 10 px above Gate, inside the 20 px half-width of the query
        // box.
        List<Feature> hit = tap(new PointF(gate.x + 12, gate.y - 10));
        // the label layer and the circle layer both show it; ProjectFragment takes the first hit
        assertEquals(2, hit.size());
        assertEquals("p2", hit.get(0).getStringProperty("id"));
        assertEquals("Gate", hit.get(0).getStringProperty("name"));
        // the mistake: a tap well away from every point
        assertTrue(tap(new PointF((corner.x + gate.x) / 2 + 300, corner.y + 300)).isEmpty());
    }

    @Test
    public void theRoverSymbolShowsWhereTheReceiverIsOnceItHasASolution() {
        // Both boolean buses start false.
        RoverMapPresenter rover = new RoverMapPresenter(status, new DataSource(null), surveyMode, new ActionBus<>(false), new ActionBus<>(false),
                RuntimeEnvironment.getApplication(), binding.mapView, map, map.style);
        // the mistake: no solution yet, so the rover stays hidden
        status.statusSubject.accept(new LoadedValue<>(new com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast(
                new LlhPosition(47.3, 8.5, 400.0), 10, 12, 20, SolutionStatus2.NONE, null, null, 1.2)));
        ShadowLooper.idleMainLooper();
        // With solution status NONE the presenter reports no active position.
        assertEquals(Boolean.FALSE, rover.stakeoutActive.getValue());

        status.statusSubject.accept(new LoadedValue<>(new com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast(
                new LlhPosition(47.3, 8.5, 400.0), 10, 12, 20, SolutionStatus2.FIX, null, null, 1.2)));
        ShadowLooper.idleMainLooper();
        // With status FIX the flag turns true and the rover icon's geometry is exactly the
        // broadcast latitude and longitude.
        assertEquals(Boolean.TRUE, rover.stakeoutActive.getValue());
        com.mapbox.geojson.Point at = (com.mapbox.geojson.Point) rover.roverIcon.geometry;
        assertEquals(47.3, at.latitude(), 1e-9);
        assertEquals(8.5, at.longitude(), 1e-9);
    }

    @Test
    public void zoomChangesOneLevelAndFollowingKeepsTheRoverInView() {
        // Fitting first gives a known zoom, and setZoom must then add exactly one level.
        points.moveCameraToBounds();
        double zoom = map.getCameraPosition().zoom;
        camera.setZoom(zoom + 1.0);
        assertEquals(zoom + 1.0, map.getCameraPosition().zoom, 1e-9);

        LatLng rover = new LatLng(47.3, 8.5);
        // The rover at 47.3, 8.5 is far from the project points near 46.95, 7.44, so after the fit
        // and zoom it falls outside the 1080 by 1920 view.
        status.statusSubject.accept(new LoadedValue<>(new com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast(
                new LlhPosition(rover.latitude, rover.longitude, 400.0), 10, 12, 20, SolutionStatus2.FIX, null, null, 1.2)));
        // the mistake: not following yet, so the camera stays where it was
        assertTrue(!visible(onScreen(rover.latitude, rover.longitude)));

        // Follow mode marks the follow button selected and moves the camera to the rover at once.
        camera.setFollowState(FollowState.FOLLOWING);
        assertTrue(binding.mapButtonFollow.isSelected());
        PointF seen = onScreen(rover.latitude, rover.longitude);
        assertTrue(visible(seen));
        LatLng moved = new LatLng(47.31, 8.52);
        status.statusSubject.accept(new LoadedValue<>(new com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast(
                new LlhPosition(moved.latitude, moved.longitude, 400.0), 10, 12, 20, SolutionStatus2.FIX, null, null, 1.2)));
        // A second fix about 2 km away is still kept in view while following.
        assertTrue(visible(onScreen(moved.latitude, moved.longitude)));

        camera.setFollowState(FollowState.IDLE);
        // Back in IDLE the button is no longer selected; the check passes for false.
        assertNotEquals(true, binding.mapButtonFollow.isSelected());
    }
}
