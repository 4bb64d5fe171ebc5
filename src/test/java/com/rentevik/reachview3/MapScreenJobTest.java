package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs 50, 51 and 53 through the map screen (ProjectFragment) in the app's container (its root
 * definitions and the map screen's and point info sheet's AppModule blocks B17 and B39): a project
 * opened from the project list shows its points and its info sheet, a tap on a point opens the
 * point's details, fit shows every point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapScreenJobTest {

    @After
    public void stop() {
        MapTestSupport.stop();
    }

    @Test
    public void anOpenedProjectShowsItsPointsAndATappedPointItsDetails() {
        MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(),
                new Object[]{"p1", "Corner", 46.95, 7.44}, new Object[]{"p2", "Gate", 46.96, 7.45});
        MapTestSupport.withGdalData();
        gw3 root = startContainer();
        ProjectFragment map = MapTestSupport.show(new ProjectFragment(), new android.os.Bundle());

        // the project list opens "site"
        ((o53) root.c(fc3.a(EventChannel2.class), new bw3("EventBusSurveyProjectId"), null)).b("site");
        ShadowLooper.idleMainLooper();
        assertEquals("site", map.projectId);
        assertEquals(2, map.surveyMapController.pointsSource.getFeatureCollection().features().size());
        assertTrue(map.getBinding().mapButtonPointList.isEnabled());
        assertTrue(sheet(map) instanceof ProjectInfoBottomSheetFragment);

        // fit shows both points
        map.getBinding().mapButtonFit.performClick();
        ShadowLooper.idleMainLooper();
        LatLng centre = map.mapPresenter.getCameraPosition().target;
        assertEquals(46.955, centre.getLatitude(), 0.005);

        // the mistake: a tap far from every point selects nothing
        assertFalse(map.onMapClick(new LatLng(46.0, 6.0)));
        ShadowLooper.idleMainLooper();
        assertTrue(sheet(map) instanceof ProjectInfoBottomSheetFragment);

        assertTrue(map.onMapClick(new LatLng(46.95, 7.44)));
        ShadowLooper.idleMainLooper();
        Fragment details = sheet(map);
        assertTrue(details instanceof PointInfoBottomSheetFragment);
        FragmentPointInfoBottomSheetBinding binding = FragmentPointInfoBottomSheetBinding.bind(details.requireView());
        assertEquals("Corner", binding.pointName.getText().toString());
        assertEquals("Fix", binding.statusText.getText().toString());
    }

    private static Fragment sheet(ProjectFragment map) {
        return map.getChildFragmentManager().findFragmentById(map.getBinding().bottomSheetContainer.getId());
    }

    /** The container as App starts it, with the map screen's and the point info sheet's blocks. */
    private static gw3 startContainer() {
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        KoinGlobal.application = application;
        yv3 blocks = new yv3(false, false);
        // the routers' definitions of AppModules (out of the build with App)
        a93.f(blocks.a(), new BeanDefinition<>(blocks.b(), fc3.a(RouterStoreHolder.class), null, RouterStoreFactory.INSTANCE, Kind.Single,
                EmptyCollections.INSTANCE, blocks.createOptions(false, false), null, 128));
        a93.f(blocks.a(), new BeanDefinition<>(blocks.b(), fc3.a(ErrorListViewModel.class), null, ErrorListViewModelFactory.INSTANCE, Kind.Single,
                EmptyCollections.INSTANCE, blocks.createOptions(false, false), null, 128));
        IoScreens.register(blocks, ProjectFragment.class, new Object[][]{
                {ProjectViewModel.class, DefinitionFactory26.INSTANCE},
                {SurveyProjectIdSource.class, DefinitionFactory32.INSTANCE},
                {SurveyStateReducer.class, DefinitionFactory38.INSTANCE},
                {SurveyActionHandler.class, RoverPresenceFactory.instance}});
        cw3 mapScope = (cw3) blocks.c().get(0);
        for (Object[] factory : new Object[][]{{SurveyMapController.class, SurveyMapControllerFactory.instance},
                {MapCameraController2.class, SurveyMapFactory.instance}, {RoverMapPresenter.class, MainMapFactory.instance}}) {
            a93.f(blocks.a(), new mv3(mapScope, fc3.a((Class<?>) factory[0]), null, (kotlin.jvm.functions.Function2) factory[1], ov3.Factory,
                    a93.u(), new pv3(false, false, false, 4), null, 128));
        }
        IoScreens.register(blocks, PointInfoBottomSheetFragment.class, new Object[][]{
                {CollectorStore.class, DefinitionFactory37.INSTANCE},
                {SurveyPointStore.class, DefinitionFactory43.INSTANCE},
                {SurveyPointUpdater.class, SurveyPointUpdaterFactory.INSTANCE},
                {SurveyPointsRepository.class, SurveyPointsRepositoryFactory.INSTANCE}});
        DiApplication.loadModulesWithDefaults(application, Arrays.asList(
                KotlinUtils.moduleWithDefaults(false, false, new AndroidContextDeclaration(RuntimeEnvironment.getApplication()), 3),
                CollectionSizeKt.module(false, false, AppModuleDefinition.INSTANCE, 3), ProjectEventModule.module, blocks), false, 2);
        return container.getRootScope();
    }
}
