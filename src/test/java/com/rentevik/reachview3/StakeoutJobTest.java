package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.mapbox.geojson.LineString;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 59, staking out a point, through the map screen (ProjectFragment) and the stakeout sheet
 * (StakeoutBottomSheetFragment with its store SurveyStore, AppModule's block B12) in the app's
 * container, connected to the receiver stand-in: a tapped point's "Enter stakeout" opens the sheet,
 * the receiver navigates to the point and its broadcasts show as the distance to it, the map draws
 * the line from the rover to the point; Next and Previous hand the sheet to the next and the
 * previous point; closing stops the navigation
 * and goes back to the point's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StakeoutJobTest {
    private static final String ADDRESS = System.getProperty("receiver.address", "127.0.0.2");
    private ConnectionManager connection;

    @After
    public void stop() throws Exception {
        MapTestSupport.stop();
        if (connection != null) {
            connection.disconnect();
        }
    }

    @Test
    public void stakesOutThePointTheReceiverNavigatesTo() throws Exception {
        // the stand-in's antenna is at 59.91387, 10.75225; "North" is 22 m north of it, "East" 558 m east
        IoScreens.changeStandIn("{\"solution\": \"fix\", \"position\": {\"latitude\": 59.91387, \"longitude\": 10.75225, \"height\": 38.4}}");
        project(new Object[]{"p1", "North", 59.91407, 10.75225}, new Object[]{"p2", "East", 59.91387, 10.76225});
        MapTestSupport.withGdalData();
        gw3 root = startContainer();
        ProjectFragment map = MapTestSupport.show(new ProjectFragment(), new android.os.Bundle());
        ((o53) root.c(fc3.a(EventChannel2.class), new bw3("EventBusSurveyProjectId"), null)).b("site");
        ShadowLooper.idleMainLooper();
        connection = (ConnectionManager) root.c(fc3.a(ConnectionManager.class), null, null);
        connection.connect((NavigationController) root.c(fc3.a(NavigationController.class), null, null),
                new ScannedDevice("stand-in", ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL));
        map.getBinding().mapButtonFit.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(map.onMapClick(new LatLng(59.91407, 10.75225)));
        ShadowLooper.idleMainLooper();
        FragmentPointInfoBottomSheetBinding.bind(sheet(map).requireView()).enterStakeout.performClick();
        ShadowLooper.idleMainLooper();

        FragmentStakeoutBottomSheetBinding stakeout = stakeoutSheet(map);
        waitFor(() -> metres(stakeout.distanceText) > 0);
        assertEquals("North", stakeout.pointName.getText().toString());
        assertEquals(22.3, metres(stakeout.distanceText), 0.2);
        assertEquals(500.0 - 38.4, metres(stakeout.elevationText), 0.2);
        StakeoutLayerController layers = map.surveyMapController.layers.stakeoutLayers;
        assertEquals("visible", layers.lineLayer.getProperty("visibility"));
        LineString line = (LineString) layers.lineSource.getFeatureCollection().features().get(0).geometry();
        assertEquals(59.91407, line.coordinates().get(1).latitude(), 1e-9);

        // a tap on another point while staking out selects nothing
        assertFalse(map.onMapClick(new LatLng(59.91387, 10.76225)));
        ShadowLooper.idleMainLooper();
        assertEquals("North", stakeout.pointName.getText().toString());

        // next: the sheet is East's, the receiver now navigates to it, 558 m away
        stakeout.stakeoutNextButton.performClick();
        FragmentStakeoutBottomSheetBinding east = stakeoutSheet(map);
        waitFor(() -> "East".equals(east.pointName.getText().toString()) && metres(east.distanceText) > 500);
        assertEquals(557.8, metres(east.distanceText), 0.5);

        // previous moves on from the point shown: North again
        east.stakeoutPreviousButton.performClick();
        FragmentStakeoutBottomSheetBinding north = stakeoutSheet(map);
        waitFor(() -> "North".equals(north.pointName.getText().toString()) && metres(north.distanceText) > 0);
        assertEquals(22.3, metres(north.distanceText), 0.2);

        // close: the receiver stops navigating (its last broadcast says so), the point's details again
        DataSource stakeoutData = (DataSource) root.c(fc3.a(DataSource.class), null, null);
        north.closeBottomSheet.performClick();
        waitFor(() -> !stakeoutData.stakeoutData.latest().running);
        assertTrue(sheet(map) instanceof PointInfoBottomSheetFragment);
    }

    private static double metres(android.widget.TextView value) {
        String text = value.getText().toString();
        return text.endsWith(" m") ? Double.parseDouble(text.substring(0, text.length() - 2)) : -1;
    }

    private static FragmentStakeoutBottomSheetBinding stakeoutSheet(ProjectFragment map) {
        return StakeoutBindingFunction.INSTANCE.apply(sheet(map).requireView());
    }

    private static Fragment sheet(ProjectFragment map) {
        ShadowLooper.idleMainLooper();
        return map.getChildFragmentManager().findFragmentById(map.getBinding().bottomSheetContainer.getId());
    }

    /**
     * The project "site" with the given points (id, name, lat, lon; 500 m high), created one second
     * apart in the order given. MapTestSupport.stop removes it.
     */
    static void project(Object[]... points) {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().migration(new RealmSchemaMigration()).schemaVersion(5).build());
        Realm.getDefaultInstance().executeTransaction(r -> {
            SurveyProject project = r.copyToRealm(new SurveyProject("site", "Site", "", null, new Date(), null, false,
                    "EPSG", "4326", "EPSG", "4326", null, null, null));
            for (int i = 0; i < points.length; i++) {
                Object[] p = points[i];
                SurveyPointMetadata metadata = new SurveyPointMetadata("m-" + p[0], (String) p[1], null, "fix",
                        null, null, null, new Date(1_000_000L + 1000L * i), null, null, null, null, null, null);
                r.copyToRealm(new SurveyPoint((String) p[0], (Double) p[2], (Double) p[3], 500.0, metadata, project));
            }
        });
    }

    /** The container as App starts it: the Android context, then every module of the app (AppModules.ALL). */
    static gw3 startContainer() {
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        KoinGlobal.application = application;
        DiApplication.loadModulesWithDefaults(application, Arrays.asList(
                KotlinUtils.moduleWithDefaults(false, false, new AndroidContextDeclaration(RuntimeEnvironment.getApplication()), 3)), false, 2);
        DiApplication.loadModulesWithDefaults(application, AppModules.ALL, false, 2);
        return container.getRootScope();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        IoScreens.waitFor(condition);
    }
}
