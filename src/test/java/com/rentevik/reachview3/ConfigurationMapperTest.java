/*
 * Robolectric test of the import error list's header. header() copies the GDAL data assets, seeds
 * a project "site" whose second coordinate system is EPSG 2056, runs ConfigurationMapper on a
 * Start event for the given id and returns the third state it emits. A known project gives its
 * name with the CRS name and code, and an unknown one leaves both the name and the code null.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The import error list's header: the project and its coordinate system, through the list's view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationMapperTest {

    private static ImportErrorListState header(String projectId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File gdalData = new File(context.getFilesDir(), "gdaldata");
        CollectionUtils.copyAssets(context, gdalData);
        // The GDAL data path is set to the copied folder before the view model is built, so the
        // coordinate system lookups below read that data.
        GdalConfigurator.gdalDataPath.value = gdalData.getAbsolutePath();
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(new SurveyProject("site", "Site A", "A", null,
                new Date(), null, false, "EPSG", "4326", "EPSG", "2056", null, null, null)));
        ConfigurationMapper viewModel = new ConfigurationMapper(new ConfigurationEffectHandler(new CrsSelector(new StateChannel<>(), new StateChannel<>(), new StateChannel<>())));
        List<ImportErrorListState> states = new ArrayList<>();
        // States are collected from before the Start action is sent, so the list holds them in
        // emission order from the first one on.
        Observable.wrap((io.reactivex.ObservableSource<Object>) viewModel.states).subscribe(s -> states.add((ImportErrorListState) s));

        viewModel.processActions(ActionResult.just(new ErrorListEvent.Start(projectId)));
        // Up to 200 rounds of idling the main looper and sleeping 20 ms, about 4 s in all, ending
        // early once three states have arrived.
        for (int i = 0; i < 200 && states.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // the first state, the Init's, then the header
        assertEquals(3, states.size());
        return states.get(2);
    }

    @Test
    public void theHeaderNamesTheProjectAndItsCoordinateSystem() throws Exception {
        ImportErrorListState state = header("site");

        assertEquals("Site A", state.projectName);
        assertEquals("CH1903+ / LV95", state.crsName);
        assertEquals("EPSG:2056", state.crsCode);
    }

    @Test
    public void anUnknownProjectLeavesTheHeaderEmpty() throws Exception {
        ImportErrorListState state = header("gone");

        assertNull(state.projectName);
        assertNull(state.crsCode);
    }
}
