/*
 * Checks on Robolectric how two dialogs describe coordinate systems, after copying the app assets
 * into a gdaldata folder the projection library is pointed at. One test builds a transform plan
 * between two systems, shows TransformationDialog and reads its message text. The other starts the
 * DI container with the event and CRS modules, shows CoordinateSystemInfoFragment and reads its
 * title, subtitle and WKT views. Each show is followed by idling the main looper, so the fragment
 * transaction and view setup have run before the views are read. After each test the global
 * application is cleared and Koin is stopped, so the next test can start a fresh container.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A coordinate system's details (name, transformation, WKT) in the CRS info dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoordinateSystemInfoTest {

    @After
    public void stopContainer() {
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Copies the assets into files/gdaldata and sets GdalConfigurator's path to that folder. Both
     * tests call it first, before any system is resolved by its code.
     */
    private static Application withGdalData() throws java.io.IOException {
        Application app = RuntimeEnvironment.getApplication();
        File gdalData = new File(app.getFilesDir(), "gdaldata");
        CollectionUtils.copyAssets(app, gdalData);
        GdalConfigurator.gdalDataPath.value = gdalData.getAbsolutePath();
        return app;
    }

    @Test
    public void transformationDialogNamesTheSystemsAndTheirTransformation() throws Exception {
        withGdalData();
        AppCompatActivity activity = Robolectric.buildActivity(MapTestSupport.HostActivity.class).setup().get();
        // The plan runs from the geographic 4326 to the projected 2056. If the factory returns
        // another kind of reference, the casts throw ClassCastException.
        CoordinateTransformPlan plan = new CoordinateTransformPlan(
                (GeographicSpatialReference) CoordinateSystem.FACTORY.fromIdentifier(new NamePair("EPSG", "4326")),
                (ProjectedSpatialReference) CoordinateSystem.FACTORY.fromIdentifier(new NamePair("EPSG", "2056")));
        // The tag "transformation" is how the dialog is found again below.
        TransformationDialog.Companion.newInstance(plan, "EPSG", "2056", null, null, "EPSG", "4326", true)
                .show(activity.getSupportFragmentManager(), "transformation");
        // Runs the queued main-thread work, so the dialog exists before findFragmentByTag and
        // getDialog are called.
        ShadowLooper.idleMainLooper();

        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("transformation")).getDialog();
        // android.R.id.message is the message view of a platform-style alert dialog, so the text
        // is read from there.
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("WGS 84") && message.contains("CH1903+ / LV95") && message.contains("CH1903+ to WGS 84"));
    }

    @Test
    public void showsTheNameTransformationAndWktOfASystem() throws Exception {
        withGdalData();
        // Unlike the first test, this one builds the container from the Context-only base. It
        // loads the event and CRS modules and publishes the container through KoinGlobal before
        // the activity and fragment are created.
        DiApplication application = CsvParserTaskTest.startContainerWithContext();
        DiApplication.loadModulesWithDefaults(application, java.util.Arrays.asList(ProjectEventModule.module,
                CollectionSizeKt.createModule(false, false, CrsModuleDefinition.INSTANCE, 3)), false, 2);
        KoinGlobal.application = application;
        AppCompatActivity activity = Robolectric.buildActivity(MapTestSupport.HostActivity.class).setup().get();

        // a vertical name without its code counts as no vertical system
        CoordinateSystemInfoFragment dialog = CoordinateSystemInfoFragment.Companion.newInstance("EPSG", "2056", "EPSG", null);
        dialog.show(activity.getSupportFragmentManager(), "info");
        ShadowLooper.idleMainLooper();

        View view = dialog.requireView();
        assertEquals("CH1903+ / LV95", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.subTitle)).getText().toString().contains("CH1903+ to"));
        String wkt = ((TextView) view.findViewById(R.id.coordinateSystemInfo)).getText().toString();
        assertTrue(wkt, wkt.contains("LV95") && wkt.contains("2056"));

        // a compound system's transformation is its horizontal part's
        dialog = CoordinateSystemInfoFragment.Companion.newInstance("EPSG", "5972", null, null);
        // It is shown under its own tag, next to the first dialog, which is still in the fragment
        // manager.
        dialog.show(activity.getSupportFragmentManager(), "compound");
        ShadowLooper.idleMainLooper();
        // The whole subtitle is compared, not just a prefix, so the exact transformation name is
        // checked.
        assertEquals("ETRS89 to WGS 84 (1)", ((TextView) dialog.requireView().findViewById(R.id.subTitle)).getText().toString());
    }
}
