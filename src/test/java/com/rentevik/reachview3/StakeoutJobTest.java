package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.mapbox.geojson.LineString;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.Date;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 59, staking out a point, through the stakeout sheet's store (SurveyStore, from the sheet's
 * scope as AppModule's block B12 registers it) in the app's container (its root definitions,
 * AppModuleDefinition) connected to the receiver stand-in: the store starts the receiver's
 * navigation to the point, the stand-in's stakeout broadcasts come back as the distance to it, and
 * the map's stakeout line runs from the rover to the point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StakeoutJobTest {
    private static final String ADDRESS = System.getProperty("receiver.address", "127.0.0.2");
    private ConnectionManager connection;
    private SurveyMapController mapScreen;
    private StakeoutLayerController layers;

    @After
    public void stop() throws Exception {
        if (mapScreen != null) {
            mapScreen.subscriptions.clear();
            mapScreen.layers.disposables.dispose();
            layers.dispose();
        }
        if (connection != null) {
            connection.disconnect();
        }
        IoScreens.changeStandIn("{\"solution\": \"fix\"}");
        MapTestSupport.stop();
    }

    @Test
    public void stakesOutThePointTheReceiverNavigatesTo() throws Exception {
        // the stand-in's antenna is at 59.91387, 10.75225; "North" is 22 m north of it, "East" 56 m east
        IoScreens.changeStandIn("{\"solution\": \"fix\", \"position\": {\"latitude\": 59.91387, \"longitude\": 10.75225, \"height\": 38.4}}");
        project(new Object[]{"p1", "North", 59.91407, 10.75225}, new Object[]{"p2", "East", 59.91387, 10.75325});
        gw3 root = startContainer();
        connection = (ConnectionManager) root.c(fc3.a(ConnectionManager.class), null, null);
        connection.connect((NavigationController) root.c(fc3.a(NavigationController.class), null, null),
                new ScannedDevice("stand-in", ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL));
        DeviceStatusRepository status = (DeviceStatusRepository) root.c(fc3.a(DeviceStatusRepository.class), null, null);
        waitFor(() -> status.connectionState.latest() != null && status.connectionState.latest().first == ConnectionState.CONNECTED);

        // the map screen's layers: staking out draws the line from the rover to the target
        ActionBus surveyMode = (ActionBus) root.c(fc3.a(ActionBus.class), new bw3("SurveyMode"), null);
        MapPresenter map = loadedMap();
        mapScreen = new SurveyMapController((DataSource) root.c(fc3.a(DataSource.class), null, null), status, surveyMode,
                (EventChannel2) root.c(fc3.a(EventChannel2.class), new bw3("SelectedPoint"), null), map, map.style);
        layers = mapScreen.layers.stakeoutLayers;
        surveyMode.accept(SurveyMode.STAKEOUT);

        gw3 sheetScope = KoinGlobal.application.koin.createScope("stakeout", new ClassQualifier(fc3.a(StakeoutBottomSheetFragment.class)), null);
        SurveyStore store = (SurveyStore) sheetScope.c(fc3.a(SurveyStore.class), null, null);
        EventChannel<StakeoutEvent> userActions = new EventChannel<>();
        store.process(ActionResult.A(Arrays.asList(ActionResult.x(new StakeoutEvent.PointSelectedEvent("p1")), userActions)));

        MapState north = waitForState(store, state -> guidanceTo(state, 59.91407));
        assertEquals("North", north.pointName);
        assertEquals(22.3, north.stakeoutData.distance.horizontal.value, 0.2);
        assertEquals(500.0 - 38.4, north.stakeoutData.distance.elevation.rawValue, 0.2);
        assertTrue(layers.lineLayer.getProperty("visibility").equals("visible"));
        LineString line = (LineString) layers.lineSource.getFeatureCollection().features().get(0).geometry();
        assertEquals(59.91407, line.coordinates().get(1).latitude(), 1e-9);

        // a next point that is not in the project (a stale id) changes nothing
        userActions.b(new StakeoutEvent.NextPointEvent("gone"));
        ShadowLooper.idleMainLooper();
        assertEquals("North", ((MapState) io.reactivex.Observable.wrap(store.states).blockingFirst()).pointName);

        // next: the receiver now navigates to "East", 56 m away
        userActions.b(new StakeoutEvent.NextPointEvent("p1"));
        MapState east = waitForState(store, state -> guidanceTo(state, 59.91387) && "East".equals(state.pointName));
        assertEquals(55.9, east.stakeoutData.distance.horizontal.value, 0.3);
        assertEquals("North", east.nextPointName);

        // closing the sheet stops the receiver's navigation: its last broadcast says it no longer runs
        userActions.b(StakeoutEvent.DismissEvent.INSTANCE);
        waitForState(store, state -> state.stakeoutData != null && !state.stakeoutData.running);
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

    private static boolean guidanceTo(MapState state, double latitude) {
        StakeoutData data = state.stakeoutData;
        return data != null && data.isPositionValid() && data.pointToStakeout != null
                && Math.abs(data.pointToStakeout.latitude - latitude) < 1e-9 && state.pointName != null;
    }

    /**
     * The container as App starts it: the Android context, the app's root definitions (with the
     * map's and the projects'), the named event channels, and the stakeout sheet's block.
     */
    private static gw3 startContainer() {
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        KoinGlobal.application = application;
        DiApplication.loadModulesWithDefaults(application, Arrays.asList(
                KotlinUtils.moduleWithDefaults(false, false, new AndroidContextDeclaration(RuntimeEnvironment.getApplication()), 3),
                CollectionSizeKt.module(false, false, AppModuleDefinition.INSTANCE, 3), ProjectEventModule.module, stakeoutBlock()), false, 2);
        return container.getRootScope();
    }

    /** The stakeout sheet's block as AppModule registers it (B12). */
    private static yv3 stakeoutBlock() {
        yv3 module = new yv3(false, false);
        IoScreens.register(module, StakeoutBottomSheetFragment.class, new Object[][]{
                {SurveyStore.class, SurveyStoreFactory.instance},
                {StatusTransitionHandler.class, StatusTransitionHandlerFactory.instance},
                {SurveyPointActionResolver.class, SurveyPointActionResolverFactory.instance},
                {SurveyDataEffectHandler.class, SurveyDataEffectHandlerFactory.instance},
                {SurveyEventRouter.class, SurveyEventRouterFactory.INSTANCE},
                {SurveyFilterReducer.class, SurveyFilterReducerDefinition.INSTANCE},
                {SurveyMessageHandler.class, SurveyMessageHandlerDefinition.INSTANCE}});
        return module;
    }

    /** A map with its style loaded, as MapStyleInitializer loads it. */
    private static MapPresenter loadedMap() {
        MapTestSupport.HostActivity activity = Robolectric.buildActivity(MapTestSupport.HostActivity.class).setup().get();
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_project, null);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        MapPresenter map = ((PanelBinding) FragmentProjectBinder.INSTANCE.invoke(view)).mapView.i;
        map.style = new MapStyle(new MapStyle.Builder(), map.nativeMapView, null);
        ((NativeMapView) map.nativeMapView).setStyleUrl("mapbox://styles/example-owner/example-style");
        ShadowLooper.idleMainLooper();
        return map;
    }

    private static MapState waitForState(SurveyStore store, Predicate<MapState> condition) {
        MapState[] latest = new MapState[1];
        OnDismissListener subscription = store.states.G(value -> latest[0] = (MapState) value, a13.e, a13.c, a13.d);
        try {
            waitFor(() -> latest[0] != null && condition.test(latest[0]));
            return latest[0];
        } finally {
            subscription.onDismiss();
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        IoScreens.waitFor(condition);
    }
}
